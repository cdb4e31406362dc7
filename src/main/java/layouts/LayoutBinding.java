package layouts;

import android.view.View;

import com.calteza.ui.views.AppTextView;

/**
 * View binding of dialog_modifier (the option bottom sheet, kind 6): the title and hint texts, the
 * option rows' RecyclerView and the resume button.
 */
public final class LayoutBinding {

    public final View root;
    public final AppTextView details;
    public final View container;
    public final View linearLayout;
    public final View recyclerView;
    public final View resumeButton;
    public final AppTextView title;
    public final int kind;

    public LayoutBinding(View root, AppTextView details, View container, View linearLayout, View recyclerView,
            View resumeButton, AppTextView title, int kind) {
        this.root = root;
        this.details = details;
        this.container = container;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.resumeButton = resumeButton;
        this.title = title;
        this.kind = kind;
    }
}
