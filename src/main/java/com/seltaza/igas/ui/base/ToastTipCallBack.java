/*
 * One-method callback that is handed the tip dialog itself, so the handler can act on that dialog.
 */
package com.seltaza.igas.ui.base;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Called when the user confirms a tip shown by MyBasePage.showTipToast.
 */
public interface ToastTipCallBack {
    void onSureClick(QMUITipDialog dialog);
}
