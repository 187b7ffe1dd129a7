// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnBodyButtonClickListener;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;

import java.util.List;

public class CircleDialog {

    /**
     * Collects the dialog's parts; every show() puts up a new {@link BaseCircleDialog}. The
     * config callbacks run at once on the builder's params.
     */
    public static class Builder {
        final DialogParams dialogParams = new DialogParams();
        final TitleParams titleParams = new TitleParams();
        final TextParams textParams = new TextParams();
        final ItemsParams itemsParams = new ItemsParams();
        final ButtonParams positiveParams = new ButtonParams();
        final ButtonParams negativeParams = new ButtonParams();
        int radius;
        String title;
        String text;
        boolean canceledOnTouchOutside = true;
        String positiveText;
        OnButtonClickListener positiveListener;
        OnBodyButtonClickListener positiveBodyListener;
        String negativeText;
        OnButtonClickListener negativeListener;
        int bodyLayout;
        OnCreateBodyViewListener bodyListener;
        List<?> items;
        OnRvItemClickListener itemListener;
        private BaseCircleDialog dialog;

        public Builder setWidth(float width) {
            dialogParams.width = width;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setPositive(String text, OnButtonClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            positiveBodyListener = null;
            return this;
        }

        public Builder setPositiveBody(String text, OnBodyButtonClickListener listener) {
            positiveText = text;
            positiveBodyListener = listener;
            positiveListener = null;
            return this;
        }

        public Builder setNegative(String text, OnButtonClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setBodyView(int layoutRes, OnCreateBodyViewListener listener) {
            bodyLayout = layoutRes;
            bodyListener = listener;
            return this;
        }

        public Builder setItems(List<?> items, OnRvItemClickListener listener) {
            this.items = items;
            itemListener = listener;
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder configItems(ConfigItems config) {
            config.onConfig(itemsParams);
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            dismiss();
            dialog = new BaseCircleDialog();
            dialog.builder = this;
            dialog.show(manager, "circleDialog");
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                } else {
                    dialog.builder = null;
                }
                dialog = null;
            }
        }
    }
}
