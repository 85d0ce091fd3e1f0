package br.com.simplepass.loading_button_lib.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the loading button library's button: while it animates it is disabled and says
 * so; revertAnimation restores its text.
 */
public class CircularProgressButton extends Button {

    private CharSequence idleText;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        idleText = getText();
        // Only a text change here; the library's button morphs into a spinning circle.
        setText("Loading…");
        setEnabled(false);
    }

    public void revertAnimation() {
        setText(idleText);
        setEnabled(true);
    }
}
