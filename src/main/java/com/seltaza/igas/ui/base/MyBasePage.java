/*
 * Gives every page one setup sequence. onCreate asks the subclass for TAG, puts activity_base on
 * screen, inflates the subclass layout into base_content, binds the views and then calls initView.
 * initView needs the binding to be done, because it uses mTopBar; subclasses that override it call
 * super first and then adjust the top bar. The page also owns at most one loading dialog at a
 * time, and closes it on destroy along with the view bindings.
 */
package com.seltaza.igas.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.seltaza.igas.R;

/**
 * Base of every page: its layoutRes() content under a top bar that shows navTitle() and a back
 * button calling leftBtnClicked(). Views are bound with ButterKnife before initView() and
 * unbound when the page is destroyed.
 */
public abstract class MyBasePage extends FragmentActivity {
    protected String TAG;

    @BindView(R.id.topbar)
    protected QMUITopBar mTopBar;

    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;

    /** Sets TAG. */
    protected abstract void getTagName();

    protected abstract void leftBtnClicked();

    protected abstract Integer layoutRes();

    protected abstract String navTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTagName();
        setContentView(R.layout.activity_base);
        // Inflating with attachToRoot true puts the page layout inside base_content before
        // binding, so ButterKnife.bind finds both the top bar and the subclass's views in one
        // pass.
        getLayoutInflater().inflate(layoutRes(), (ViewGroup) findViewById(R.id.base_content), true);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        mTopBar.setTitle(navTitle());
        mTopBar.addLeftBackImageButton(getString(R.string.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftBtnClicked();
            }
        });
    }

    public QMUITopBar getmTopBar() {
        return mTopBar;
    }

    public void showLoadingDialog(String msg) {
        // Closing any previous dialog first keeps a single loading dialog, so a second request
        // started before the first one ends does not leave an earlier dialog open.
        closeLoadingDialog();
        loadingDialog = new QMUITipDialog(this, msg);
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Shows the message with a confirm button; confirming calls the callback's onSureClick.
     */
    public void showTipToast(String msg, final ToastTipCallBack callBack) {
        QMUITipDialog dialog = new QMUITipDialog(this, msg);
        dialog.addAction(getString(R.string.sure), new QMUITipDialog.ActionListener() {
            @Override
            public void onClick(QMUITipDialog dialog) {
                callBack.onSureClick(dialog);
            }
        });
        dialog.show();
    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the activity is torn down, so it does not outlive
        // the page's window. unbinder is set to null after unbinding, so unbind never runs twice.
        closeLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
