// Stand-in for the library CFAlertDialog (com.crowdfire.cfalertdialog, not served by any registry):
// only the members this app calls. The dialog shows header, title, message, footer and one Button per
// addButton in a vertical list; it reads the Builder's current values each time it is shown.
package com.crowdfire.cfalertdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

public class CFAlertDialog extends AppCompatDialog {

    public enum CFAlertStyle { ALERT, BOTTOM_SHEET, NOTIFICATION }

    public enum CFAlertActionStyle { DEFAULT, NEGATIVE, POSITIVE }

    public enum CFAlertActionAlignment { JUSTIFIED }

    private final Builder builder;

    private CFAlertDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * This stub builds a plain vertical layout of TextViews and Buttons with no enter animation;
     * the library's CFAlertDialog draws its own styled dialog layout and animates it in.
     */
    @Override
    public void show() {
        Context c = getContext();
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        addDetached(content, builder.headerView);
        if (builder.title != null) {
            TextView title = new TextView(c);
            title.setText(builder.title);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            content.addView(title);
        }
        if (builder.message != null) {
            TextView message = new TextView(c);
            message.setText(builder.message);
            content.addView(message);
        }
        addDetached(content, builder.footerView);
        for (int i = 0; i < builder.buttonTexts.size(); i++) {
            final int index = i;
            Button button = new Button(c);
            button.setText(builder.buttonTexts.get(i));
            button.setOnClickListener(v -> builder.buttonListeners.get(index).onClick(this, index));
            content.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(content);
        setContentView(scroll);
        if (builder.dismissListener != null) setOnDismissListener(builder.dismissListener);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(builder.style == CFAlertStyle.BOTTOM_SHEET ? Gravity.BOTTOM
                : builder.style == CFAlertStyle.NOTIFICATION ? Gravity.TOP : Gravity.CENTER);
        super.show();
    }

    private static void addDetached(LinearLayout parent, View view) {
        if (view == null) return;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view);
    }

    public static class Builder {

        private final Context context;
        private CFAlertStyle style = CFAlertStyle.ALERT;
        private CharSequence title;
        private CharSequence message;
        private View headerView;
        private View footerView;
        private final List<String> buttonTexts = new ArrayList<>();
        private final List<DialogInterface.OnClickListener> buttonListeners = new ArrayList<>();
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogStyle(CFAlertStyle style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setHeaderView(View headerView) {
            this.headerView = headerView;
            return this;
        }

        public Builder setFooterView(View footerView) {
            this.footerView = footerView;
            return this;
        }

        // Colours of -1 mean the default look; style and alignment do not change the plain Button.
        public Builder addButton(String text, int textColor, int backgroundColor, CFAlertActionStyle style,
                                 CFAlertActionAlignment alignment, DialogInterface.OnClickListener listener) {
            buttonTexts.add(text);
            buttonListeners.add(listener);
            return this;
        }

        public Builder onDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public CFAlertDialog create() {
            return new CFAlertDialog(this);
        }

        public CFAlertDialog show() {
            CFAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
