/*
 * Plain holder for the views of a screen built on a ConstraintLayout: a title, two buttons, four
 * lists, a scroll container, a linear container and a footer. It has no binding logic, listeners
 * or state. Whoever inflates the layout passes the found views into the constructor and then reads
 * the public final fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppTextView;

public final class ContentLayoutBinding {
    @NonNull
    public final AppTextView titleView;

    @NonNull
    public final AppButton primaryButton;

    @NonNull
    public final AppButton secondaryButton;

    /**
     * The four lists are independent RecyclerViews; nothing here assigns them adapters or layout
     * managers.
     */
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final RecyclerView fourthList;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final AppTextView footerView;

    public ContentLayoutBinding(@NonNull final ConstraintLayout rootView,
                                @NonNull final AppTextView titleView,
                                @NonNull final AppButton primaryButton,
                                @NonNull final AppButton secondaryButton,
                                @NonNull final RecyclerView firstList,
                                @NonNull final RecyclerView secondList,
                                @NonNull final RecyclerView thirdList,
                                @NonNull final RecyclerView fourthList,
                                @NonNull final NestedScrollView scrollContainer,
                                @NonNull final LinearLayout linearContainer,
                                @NonNull final AppTextView footerView) {
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.scrollContainer = scrollContainer;
        this.linearContainer = linearContainer;
        this.footerView = footerView;
    }
}
