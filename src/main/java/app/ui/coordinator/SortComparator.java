/*
 * Comparator whose ordering is chosen by the kind passed at construction, and each kind expects
 * its own element type. The kinds cover views by elevation, top edge or sheet params, integer
 * ranges, view holder records, log files by timestamp, scopes by URI, discounts by type, rows by
 * position, natural-order Comparables, and strings compared from their fifth character. compare
 * switches on kind and casts both arguments, so an argument of the wrong type throws
 * ClassCastException. View kinds 0, 5 and 10 go through compareViews, which switches on kind
 * again.
 */
package app.ui.coordinator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Scope;
import com.calteza.model.Discount;

import runtime.CoroutineKt;

import java.io.File;
import java.util.Comparator;
import java.util.regex.Matcher;

import androidx.core.view.ViewCompat;

import logging.core.RegexHolder;

import recycler.ViewHolderInfo;
import recycler.IntRange;

import util.Intrinsics;

import widget.ItemData;
import widget.SheetLayoutParams;

public final class SortComparator implements Comparator {

    /**
     * Set once at construction, it picks both the element type and the ordering used by compare
     * and compareViews.
     */
    public final int kind;
    public SortComparator(int kind)
    {
        this.kind = kind;
    }

    public final int compareViews(View view1, View view2) {
        switch (kind) {
            case 0:
                {
                    float z1 = ViewCompat.getZ(view1);
                    float z2 = ViewCompat.getZ(view2);
                    // Higher Z sorts first: a view at z 4 against one at z 2 gives -1.
                    return z1 > z2 ? -1 : (z1 < z2 ? 1 : 0);
                }
            case 5:
                // Views sort by ascending top edge, and the sign of the difference decides.
                return view1.getTop() - view2.getTop();
            default:
                // Kind 10 and every kind other than 0 and 5 land here, and both views must carry
                // SheetLayoutParams.
                SheetLayoutParams lp1 = (SheetLayoutParams) view1.getLayoutParams();
                SheetLayoutParams lp2 = (SheetLayoutParams) view2.getLayoutParams();

                {
                    if (lp1.pinned != lp2.pinned) {
                        // Unpinned views sort before pinned ones, and views with the same pinned
                        // state sort by ascending order.
                        return lp1.pinned ? 1 : -1;
                    } else {
                        return lp1.order - lp2.order;
                    }
                }
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                return this.compareViews((View) o1, (View) o2);
            case 1:
                IntRange r1 = (IntRange)o1;
                IntRange r2 = (IntRange)o2;
                // Ranges sort by start, then by end: [2,5] comes before [2,7], and both come
                // before [3,4].
                int diff = r1.start - r2.start;
                return diff == 0 ? r1.end - r2.end : diff;
            case 2:
                ViewHolderInfo info1 = (ViewHolderInfo)o1;
                ViewHolderInfo info2 = (ViewHolderInfo)o2;
                RecyclerView view1 = info1.view;
                RecyclerView view2 = info2.view;
                int diff2 = 0;
                // Records with a null view sort last.
                if ((view1 == null) != (view2 == null)) {
                    return view1 == null ? 1 : -1;
                } else if (info1.appeared != info2.appeared) {
                    // Appeared records come first; after that, pre-layout position descends and
                    // post-layout position ascends, so records at pre-layout 5 and 3 sort 5 first.
                    return info1.appeared ? -1 : 1;
                } else {
                    diff2 = info2.preLayoutPosition - info1.preLayoutPosition;
                    if (diff2 != 0) {
                        return diff2;
                    } else {
                        diff2 = info1.postLayoutPosition - info2.postLayoutPosition;
                        return diff2 != 0 ? diff2 : 0;
                    }
                }

            case 3:
                File file1 = (File)o1;
                File file2 = (File)o2;
                String file1Name = file1.getName();
                String file2Name = file2.getName();
                Matcher matcherFile1Name = RegexHolder.LOG_FILE_PATTERN.matcher(file1Name);
                Matcher matcherFile2Name = RegexHolder.LOG_FILE_PATTERN.matcher(file2Name);
                boolean fileName1Matches = matcherFile1Name.matches();
                boolean fileName2Matches = matcherFile2Name.matches();
                if (fileName1Matches && fileName2Matches) {
                    String file1Timestamp = matcherFile1Name.group(1);
                    String file2Timestamp = matcherFile2Name.group(1);
                    // When both names match, capture group 1 is compared as a long, so "9" sorts
                    // before "10", unlike a text comparison.
                    return Long.valueOf(file1Timestamp).compareTo(Long.valueOf(file2Timestamp));
                } else if (!fileName1Matches && !fileName2Matches) {
                    // Two names that both fail to match cannot be ordered, and the whole sort
                    // aborts.
                    throw new IllegalStateException("Log file doesn't comply to log-TIMESTAMP.json");
                } else {
                    // When exactly one name matches, the first argument sorts after the second if
                    // it is named "logs", and before it otherwise.
                    return file1Name.equals("logs") ? 1 : -1;
                }
            case 4:
                Scope scopeR1 = (Scope)o1;
                Scope scopeR2 = (Scope)o2;
                // Scopes sort by the string order of their URIs.
                return scopeR1.getScopeUri().compareTo(scopeR2.getScopeUri());
            case 5:
                return this.compareViews((View) o1, (View) o2);
            case 6:
                Comparable s1 = (Comparable)o1;
                Comparable s2 = (Comparable)o2;
                return s1.compareTo(s2);
            case 7:
                Discount disc1 = (Discount)o1;
                Discount disc2 = (Discount)o2;
                // Kinds 7 and 8 behave the same: both sort discounts by discountType through
                // CoroutineKt.compareValues.
                return CoroutineKt.compareValues(disc1.discountType, disc2.discountType);
            case 8:
                Discount d1 = (Discount)o1;
                Discount d2 = (Discount)o2;
                return CoroutineKt.compareValues(d1.discountType, d2.discountType);
            case 9:
                ItemData row1 = (ItemData)o1;
                ItemData row2 = (ItemData)o2;
                return row1.position - row2.position;
            case 10:
                return this.compareViews((View) o1, (View) o2);
            case 11:
                Comparable e1 = (Comparable) o1;
                Comparable e2 = (Comparable) o2;
                return e1.compareTo(e2);
            default:
                {
                    String a = (String)o1;
                    String b = (String)o2;
                    Intrinsics.checkNotNullParameter(a, "a");
                    Intrinsics.checkNotNullParameter(b, "b");
                    // In the default kind, strings are compared character by character from index
                    // 4, and the first differing character decides: "ab12x7" against "cd12x9"
                    // differs at index 5 and returns -1.
                    int minLength = Math.min(a.length(), b.length());
                    // Characters before index 4 are not compared.
                    int index = 4;

                    while (true) {
                        if (index < minLength) {
                            char charA = a.charAt(index);
                            char charB = b.charAt(index);
                            if (charA == charB) {
                                ++index;
                                continue;
                            }

                            if (Intrinsics.compare(charA, charB) < 0) {
                                return -1;
                            }
                        } else {
                            // When nothing differs in the compared range, the shorter string sorts
                            // first, so "ab" against "abc" gives -1 even though no characters were
                            // compared.
                            int lengthA = a.length();
                            int lengthB = b.length();
                            return lengthA == lengthB ? 0 : (lengthA < lengthB ? -1 : 1);
                        }

                        // This is reached only when the differing character of a does not compare
                        // lower, so a sorts after b.
                        return 1;
                    }
                }
        }
    }
}
