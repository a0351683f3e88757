/*
 * Collects a work-order request and sends it with APIHelper.applyWorkOrder. The meter and the
 * order type come from pick-lists shown by tapping their rows. Each text field's watcher copies
 * its trimmed text into a field, so submit reads those fields rather than the EditTexts. submit
 * checks the inputs in a fixed order, shows only the first problem as a toast, and starts the
 * request only when every check passes. The request's handler shows a loading dialog until onDone
 * and closes the page after the success dialog is confirmed.
 */
package com.seltaza.igas.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.seltaza.igas.R;
import com.seltaza.igas.app.MyApplication;
import com.seltaza.igas.greendao.entity.MeterInfoEntity;
import com.seltaza.igas.http.base.APIHelper;
import com.seltaza.igas.http.base.ReqHandler;
import com.seltaza.igas.http.base.Result;
import com.seltaza.igas.ui.base.MyBasePage;
import com.seltaza.igas.ui.base.ToastTipCallBack;
import com.seltaza.igas.utils.StringUtils;
import com.seltaza.igas.utils.ToastUtil;
import com.seltaza.igas.utils.UIUtils;
import com.seltaza.igas.view.GridViewForScrollView;

import java.util.List;

/**
 * 工单申请: the user picks one of the stored meters and a work-order type, fills in the contact,
 * phone, address and content, and submits through the top bar's right button.
 */
public class WorkOrderApplyActivity extends MyBasePage {
    @BindView(R.id.userNoTv)
    TextView selectedUserNo;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.meter_type_desc_tv)
    TextView typeTv;
    @BindView(R.id.contact_person)
    EditText contactPersonEt;
    @BindView(R.id.contact_phone)
    EditText phoneEt;
    @BindView(R.id.address)
    EditText addressEt;
    @BindView(R.id.content)
    EditText contentEt;
    @BindView(R.id.fb_pics_gv)
    GridViewForScrollView picsGv;

    /**
     * Set only by the 户号 pick-list; it stays null until the user picks, and submit rejects that.
     */
    private MeterInfoEntity selectedMeter;
    /**
     * Holds the chosen entry's display text from R.array.work_order_types, and that text is what
     * the server receives as type.
     */
    private String orderType;
    /**
     * The four text values start empty, not null, so submit's checks work before the user types
     * anything; the watchers below keep them trimmed.
     */
    private String contactPerson = "";
    private String contactPhone = "";
    private String address = "";
    private String content = "";

    @Override
    protected void getTagName() {
        TAG = WorkOrderApplyActivity.class.getSimpleName();
    }

    @Override
    protected void leftBtnClicked() {
        UIUtils.finishPage(this);
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_work_order_apply;
    }

    @Override
    protected String navTitle() {
        return getString(R.string.title_work_order_apply);
    }

    @Override
    public void initView() {
        super.initView();
        // The submit button goes in the top bar, added after super.initView has set the title and
        // back button.
        getmTopBar().addRightTextButton(getString(R.string.submit), R.id.work_order_submit)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
    }

    @OnClick(R.id.userNoRl)
    void userNoSelect(View view) {
        // All stored meters are read synchronously on the main thread each time the row is tapped,
        // so meters bound since the last tap also appear.
        final List<MeterInfoEntity> meters = MyApplication.getInstance().getDaoSession().getMeterInfoEntityDao().loadAll();
        if (meters.isEmpty()) {
            ToastUtil.showShort(this, "请先绑定户号");
            return;
        }
        // Each entry shows 户号, a space, then 户名; for example, userNo 1001 and userName A show as
        // 1001 A. The entries follow the order of meters.
        String[] items = new String[meters.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = meters.get(i).getUserNo() + " " + meters.get(i).getUserName();
        }
        new AlertDialog.Builder(this).setTitle(R.string.user_no).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped entry's index, and it indexes meters directly because items
                // was built in the same order.
                selectedMeter = meters.get(which);
                selectedUserNo.setText(selectedMeter.getUserNo());
                userNameTv.setText(selectedMeter.getUserName());
            }
        }).show();
    }

    @OnClick(R.id.work_order_type_rl)
    void orderTypeClick(View view) {
        // The options come from the resource array, so a new type can be added there without
        // changing this method.
        final String[] types = getResources().getStringArray(R.array.work_order_types);
        new AlertDialog.Builder(this).setTitle(R.string.work_order_type).setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                orderType = types[which];
                typeTv.setText(orderType);
            }
        }).show();
    }

    @OnTextChanged(R.id.contact_person)
    void personInput(CharSequence s, int start, int before, int count) {
        // Trimming here means input of only spaces counts as empty in submit, and leading or
        // trailing spaces are never sent.
        contactPerson = s.toString().trim();
    }

    @OnTextChanged(R.id.contact_phone)
    void phoneInput(CharSequence s, int start, int before, int count) {
        contactPhone = s.toString().trim();
    }

    @OnTextChanged(R.id.address)
    void addressInput(CharSequence s, int start, int before, int count) {
        address = s.toString().trim();
    }

    @OnTextChanged(R.id.content)
    void contentInput(CharSequence s, int start, int before, int count) {
        content = s.toString().trim();
    }

    private void submit() {
        // The checks run in the form's order and stop at the first failure, so the user sees one
        // message at a time.
        if (selectedMeter == null) {
            ToastUtil.showShort(this, "请选择户号");
            return;
        }
        if (StringUtils.isEmpty(orderType)) {
            ToastUtil.showShort(this, "请选择工单类型");
            return;
        }
        if (StringUtils.isEmpty(contactPerson)) {
            ToastUtil.showShort(this, "请输入联系人");
            return;
        }
        // Unlike the other fields, the phone must pass StringUtils.istelphonenum instead of a
        // simple non-empty check.
        if (!StringUtils.istelphonenum(contactPhone)) {
            ToastUtil.showShort(this, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            ToastUtil.showShort(this, "请输入地址");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            ToastUtil.showShort(this, "请描述您的问题");
            return;
        }
        // The request runs on a background thread, while these callbacks run on the main thread,
        // so they may touch views and dialogs directly.
        APIHelper.getInstance().applyWorkOrder(new ReqHandler<Result<String, Object>>() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.loading_tip));
            }

            @Override
            public void onSuccess(Result<String, Object> obj) {
                // Shows the work-order number from getResult. Confirming dismisses the dialog and
                // closes the page. A failure instead keeps the page open with the typed values for
                // another try.
                showTipToast("提交成功，工单号：" + obj.getResult(), new ToastTipCallBack() {
                    @Override
                    public void onSureClick(QMUITipDialog dialog) {
                        dialog.dismiss();
                        UIUtils.finishPage(WorkOrderApplyActivity.this);
                    }
                });
            }

            @Override
            public void onFail(Result<String, Object> obj) {
                // getMessage holds the server's message or, when the network or parsing failed,
                // APIHelper's fixed retry message.
                ToastUtil.showShort(WorkOrderApplyActivity.this, obj.getMessage());
            }

            @Override
            public void onDone() {
                // onDone follows both outcomes, so the loading dialog does not stay open after the
                // answer arrives.
                closeLoadingDialog();
            }
        }, selectedMeter.getUserNo(), selectedMeter.getUserName(), orderType, contactPerson, contactPhone, address, content);
    }
}
