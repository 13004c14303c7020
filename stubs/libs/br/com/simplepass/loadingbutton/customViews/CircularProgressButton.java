// Stand-in for the library loading-button-android (br.com.simplepass.loadingbutton, not served by any registry):
// only the members this app calls. There is no morph animation: startAnimation goes straight to PROGRESS
// and hides the text, revertAnimation restores the saved text and goes back to IDLE.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import br.com.simplepass.loadingbutton.presentation.State;

public class CircularProgressButton extends AppCompatButton {

    private State state = State.IDLE;
    private CharSequence initialText;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public State getState() {
        return state;
    }

    public void saveInitialState() {
        initialText = getText();
    }

    public void startAnimation() {
        if (state != State.IDLE) return;
        initialText = getText();
        state = State.PROGRESS;
        setText("");
    }

    public void revertAnimation() {
        if (state == State.IDLE) return;
        state = State.IDLE;
        setText(initialText);
    }

    // No animators are running, so there is nothing to cancel.
    public void dispose() {
    }
}
