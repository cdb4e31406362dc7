/*
 * An editor action listener that returns true for every action and does nothing else, which marks
 * each action as handled.
 */
package widget.helpers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.calteza.ui.views.MaskedEditText;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = MaskedEditText.DEFAULT_FLAG;
        return true;
    }
}
