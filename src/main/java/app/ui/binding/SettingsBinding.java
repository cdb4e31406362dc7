/*
 * Plain holder for the views of a screen rooted at a ConstraintLayout: buttons, images, texts,
 * switches, a check box, a radio button, an input field, a progress bar, two lists and a scroll
 * view. It has no binding logic, listeners or state. The inflating code passes the found views
 * into the constructor and reads the public final fields afterwards. Because every field is final,
 * a view can only be swapped by building a new holder.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppCheckBox;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppSwitch;
import com.calteza.ui.views.AppTextView;

public final class SettingsBinding {
    /**
     * saveButton, logoutButton, editButton, buttonTwo and buttonThree are the five AppButton
     * views.
     */
    @NonNull
    public final AppButton saveButton;

    /**
     * avatarImage, profileImage and imageTwo are AppImageView, while arrowIcon is a plain
     * AppCompatImageView.
     */
    @NonNull
    public final AppImageView avatarImage;

    @NonNull
    public final AppButton logoutButton;

    @NonNull
    public final AppImageView profileImage;

    /**
     * nameText, emailText, the three labels, textFour and textFive make up the seven AppTextView
     * fields.
     */
    @NonNull
    public final AppTextView nameText;

    @NonNull
    public final AppTextView emailText;

    /**
     * headerCard, cardOne, cardTwo and cardThree are the four AppCardView containers.
     */
    @NonNull
    public final AppCardView headerCard;

    /**
     * notifySwitch, switchOne, switchTwo and switchThree are the four AppSwitch views; nothing
     * here reads or sets their checked state.
     */
    @NonNull
    public final AppSwitch notifySwitch;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final AppTextView labelOne;

    @NonNull
    public final AppTextView labelTwo;

    @NonNull
    public final AppTextView labelThree;

    @NonNull
    public final AppCheckBox agreeCheckBox;

    /**
     * rowOne through rowFour are ConstraintLayout rows held separately from the root layout passed
     * to the constructor.
     */
    @NonNull
    public final ConstraintLayout rowOne;

    @NonNull
    public final AppButton editButton;

    @NonNull
    public final AppCardView cardOne;

    @NonNull
    public final AppSwitch switchOne;

    @NonNull
    public final AppButton buttonTwo;

    @NonNull
    public final AppCardView cardTwo;

    @NonNull
    public final AppSwitch switchTwo;

    /**
     * Material LinearProgressIndicator; its progress and visibility are left to callers.
     */
    @NonNull
    public final LinearProgressIndicator progressBar;

    /**
     * Material TextInputEditText for free text entry; this holder attaches no watcher or filter to
     * it.
     */
    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final ConstraintLayout rowTwo;

    @NonNull
    public final ConstraintLayout rowThree;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final AppCardView cardThree;

    @NonNull
    public final AppTextView textFour;

    @NonNull
    public final AppImageView imageTwo;

    /**
     * listOne and listTwo are separate RecyclerViews with no adapter assigned here.
     */
    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final AppButton buttonThree;

    /**
     * The only NestedScrollView the holder keeps.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout rowFour;

    @NonNull
    public final AppSwitch switchThree;

    @NonNull
    public final AppTextView textFive;

    public SettingsBinding(@NonNull final ConstraintLayout rootView,
                           @NonNull final AppButton saveButton,
                           @NonNull final AppImageView avatarImage,
                           @NonNull final AppButton logoutButton,
                           @NonNull final AppImageView profileImage,
                           @NonNull final AppTextView nameText,
                           @NonNull final AppTextView emailText,
                           @NonNull final AppCardView headerCard,
                           @NonNull final AppSwitch notifySwitch,
                           @NonNull final AppCompatImageView arrowIcon,
                           @NonNull final AppTextView labelOne,
                           @NonNull final AppTextView labelTwo,
                           @NonNull final AppTextView labelThree,
                           @NonNull final AppCheckBox agreeCheckBox,
                           @NonNull final ConstraintLayout rowOne,
                           @NonNull final AppButton editButton,
                           @NonNull final AppCardView cardOne,
                           @NonNull final AppSwitch switchOne,
                           @NonNull final AppButton buttonTwo,
                           @NonNull final AppCardView cardTwo,
                           @NonNull final AppSwitch switchTwo,
                           @NonNull final LinearProgressIndicator progressBar,
                           @NonNull final TextInputEditText inputField,
                           @NonNull final ConstraintLayout rowTwo,
                           @NonNull final ConstraintLayout rowThree,
                           @NonNull final AppCompatRadioButton radioButton,
                           @NonNull final AppCardView cardThree,
                           @NonNull final AppTextView textFour,
                           @NonNull final AppImageView imageTwo,
                           @NonNull final RecyclerView listOne,
                           @NonNull final RecyclerView listTwo,
                           @NonNull final AppButton buttonThree,
                           @NonNull final NestedScrollView scrollView,
                           @NonNull final ConstraintLayout rowFour,
                           @NonNull final AppSwitch switchThree,
                           @NonNull final AppTextView textFive) {
        this.saveButton = saveButton;
        this.avatarImage = avatarImage;
        this.logoutButton = logoutButton;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.headerCard = headerCard;
        this.notifySwitch = notifySwitch;
        this.arrowIcon = arrowIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.agreeCheckBox = agreeCheckBox;
        this.rowOne = rowOne;
        this.editButton = editButton;
        this.cardOne = cardOne;
        this.switchOne = switchOne;
        this.buttonTwo = buttonTwo;
        this.cardTwo = cardTwo;
        this.switchTwo = switchTwo;
        this.progressBar = progressBar;
        this.inputField = inputField;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.radioButton = radioButton;
        this.cardThree = cardThree;
        this.textFour = textFour;
        this.imageTwo = imageTwo;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.buttonThree = buttonThree;
        this.scrollView = scrollView;
        this.rowFour = rowFour;
        this.switchThree = switchThree;
        this.textFive = textFive;
    }
}
