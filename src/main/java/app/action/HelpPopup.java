/*
 * Action event holding popup content and an optional title, both part of equality, hash and
 * string.
 */
package app.action;

import util.v_2;

public final class HelpPopup extends ActionEvent {
	public final String content;
	public final String title;

	public HelpPopup(String content, String title) {
		super();
		// Only content is handed to v_2.q; title is stored as given and may be null.
		v_2.q(content, "content");
		this.content = content;
		this.title = title;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof HelpPopup)) return false;

		String otherContent = ((HelpPopup) other).content;
		if (!v_2.f(this.content, otherContent)) return false;
		String otherTitle = ((HelpPopup) other).title;
		if (!v_2.f(this.title, otherTitle)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		result = result * prime + content.hashCode();
		// A null title adds 0, so the hash is then 31 times the content hash.
		result = result * prime + (title == null ? 0 : title.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "HelpPopup(" + "content=" + content + ", " + "title=" + title + ")";
	}
}
