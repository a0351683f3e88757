/*
 * Wires a WorkOrderApplyActivity's form to its layout with ButterKnife. The constructor first lets
 * the base page binding run, then looks up each required view by id, stores it in an activity
 * field, and attaches listeners that forward text edits and clicks to the activity's handlers.
 * Each view that has a listener is kept beside that listener, so unbind can detach exactly what
 * was attached, clear the activity's fields and then hand over to the base unbind. A binding can
 * be unbound only once.
 */
package com.seltaza.igas.ui.activity;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.MyBasePage_ViewBinding;
import com.seltaza.igas.view.GridViewForScrollView;

public class WorkOrderApplyActivity_ViewBinding extends MyBasePage_ViewBinding {
  private WorkOrderApplyActivity target;

  /**
   * Kept with its watcher below so unbind can remove that same TextWatcher instance.
   */
  private View contactPersonEtView;

  private TextWatcher contactPersonEtTextWatcher;

  private View phoneEtView;

  private TextWatcher phoneEtTextWatcher;

  private View addressEtView;

  private TextWatcher addressEtTextWatcher;

  private View contentEtView;

  private TextWatcher contentEtTextWatcher;

  /**
   * Click-only views set no activity field, so this reference is unbind's only way to reach them.
   */
  private View userNoRlView;

  private View workOrderTypeRlView;

  @UiThread
  public WorkOrderApplyActivity_ViewBinding(WorkOrderApplyActivity target) {
    // Searches from the window's decor view, so the content layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderApplyActivity_ViewBinding(final WorkOrderApplyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type throws an exception naming the field, so a layout
    // change fails here rather than as a later null.
    target.selectedUserNo = Utils.findRequiredViewAsType(source, R.id.userNoTv, "field 'selectedUserNo'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.meter_type_desc_tv, "field 'typeTv'", TextView.class);
    // One lookup serves both the contactPersonEt field and the personInput watcher.
    view = Utils.findRequiredView(source, R.id.contact_person, "field 'contactPersonEt' and method 'personInput'");
    target.contactPersonEt = Utils.castView(view, R.id.contact_person, "field 'contactPersonEt'", EditText.class);
    // Stored as a plain View; the TextView casts used when adding and removing the watcher work
    // because EditText extends TextView.
    contactPersonEtView = view;
    // Only onTextChanged forwards, passing the text, start, replaced length and inserted count;
    // typing one character at index 3 arrives as (text, 3, 0, 1).
    contactPersonEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.personInput(p0, p1, p2, p3);
      }

      // Both other callbacks are empty, so nothing reacts before a change or to the final
      // Editable.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(contactPersonEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.contact_phone, "field 'phoneEt' and method 'phoneInput'");
    target.phoneEt = Utils.castView(view, R.id.contact_phone, "field 'phoneEt'", EditText.class);
    phoneEtView = view;
    phoneEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneInput(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.address, "field 'addressEt' and method 'addressInput'");
    target.addressEt = Utils.castView(view, R.id.address, "field 'addressEt'", EditText.class);
    addressEtView = view;
    addressEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.addressInput(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(addressEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.content, "field 'contentEt' and method 'contentInput'");
    target.contentEt = Utils.castView(view, R.id.content, "field 'contentEt'", EditText.class);
    contentEtView = view;
    contentEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.contentInput(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(contentEtTextWatcher);
    target.picsGv = Utils.findRequiredViewAsType(source, R.id.fb_pics_gv, "field 'picsGv'", GridViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.userNoRl, "method 'userNoSelect'");
    userNoRlView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap calls userNoSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userNoSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_order_type_rl, "method 'orderTypeClick'");
    workOrderTypeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderTypeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderApplyActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbind.
    target.selectedUserNo = null;
    target.userNameTv = null;
    target.typeTv = null;
    target.contactPersonEt = null;
    target.phoneEt = null;
    target.addressEt = null;
    target.contentEt = null;
    target.picsGv = null;

    ((TextView) contactPersonEtView).removeTextChangedListener(contactPersonEtTextWatcher);
    // The watcher is removed before its references are dropped, because afterward it could no
    // longer be detached.
    contactPersonEtTextWatcher = null;
    contactPersonEtView = null;
    ((TextView) phoneEtView).removeTextChangedListener(phoneEtTextWatcher);
    phoneEtTextWatcher = null;
    phoneEtView = null;
    ((TextView) addressEtView).removeTextChangedListener(addressEtTextWatcher);
    addressEtTextWatcher = null;
    addressEtView = null;
    ((TextView) contentEtView).removeTextChangedListener(contentEtTextWatcher);
    contentEtTextWatcher = null;
    contentEtView = null;
    userNoRlView.setOnClickListener(null);
    userNoRlView = null;
    workOrderTypeRlView.setOnClickListener(null);
    workOrderTypeRlView = null;

    // The base unbind runs last, mirroring the constructor where the base bound first.
    super.unbind();
  }
}
