/*
 * Connects ReadSettingDialog's annotated fields and click handler to views in its window. The
 * constructor finds each view by id and casts it into the dialog's field. For each clickable view
 * it also installs a DebouncingOnClickListener that forwards to onViewClicked. The clickable views
 * are kept here so unbind can detach their listeners. unbind then nulls every dialog field and
 * this binding's target, so it can succeed only once. Lookups use the findRequired helpers, which
 * throw when an id is missing or has the wrong type instead of leaving a field null.
 */
package com.nornenix.zi.widget.diolog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.zi.R;

public class ReadSettingDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private ReadSettingDialog target;

    /**
     * Held only so unbind can remove their click listeners. The two text size buttons have no
     * field in the dialog, so these are their only references.
     */
    private View bgThreeView;
    private View bgFourView;
    private View bgFiveView;
    private View bgSixView;
    private View spaceOneView;
    private View spaceTwoView;
    private View spaceThreeView;
    private View textSizeReduceView;
    private View textSizeAddView;
    private View bgTwoView;
    private View bgOneView;

    /**
     * Searches the window's decor view, so setContentView must already have run, as it does in the
     * dialog's onCreate before ButterKnife.bind.
     */
    @UiThread
    public ReadSettingDialog_ViewBinding(ReadSettingDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadSettingDialog_ViewBinding(final ReadSettingDialog target, View source) {
        this.target = target;

        target.mTextSizeValue = Utils.findRequiredViewAsType(source, R.id.text_size_value, "field 'mTextSizeValue'", TextView.class);
        target.mRgTypeface = Utils.findRequiredViewAsType(source, R.id.rg_text_typeface, "field 'mRgTypeface'", RadioGroup.class);
        target.mRgPageAnimation = Utils.findRequiredViewAsType(source, R.id.rg_page_animation, "field 'mRgPageAnimation'", RadioGroup.class);
        // Reused for each clickable view: it is looked up once, cast into the dialog field,
        // remembered here, and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_bg_one, "field 'mBgOne' and method 'onViewClicked'");
        target.mBgOne = Utils.castView(view, R.id.iv_bg_one, "field 'mBgOne'", ImageView.class);
        bgOneView = view;
        // The debouncing listener ignores further clicks until its re-enable runs on the main
        // thread, so rapid repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_two, "field 'mBgTwo' and method 'onViewClicked'");
        target.mBgTwo = Utils.castView(view, R.id.iv_bg_two, "field 'mBgTwo'", ImageView.class);
        bgTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_three, "field 'mBgThree' and method 'onViewClicked'");
        target.mBgThree = Utils.castView(view, R.id.iv_bg_three, "field 'mBgThree'", ImageView.class);
        bgThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_four, "field 'mBgFour' and method 'onViewClicked'");
        target.mBgFour = Utils.castView(view, R.id.iv_bg_four, "field 'mBgFour'", ImageView.class);
        bgFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_five, "field 'mBgFive' and method 'onViewClicked'");
        target.mBgFive = Utils.castView(view, R.id.iv_bg_five, "field 'mBgFive'", ImageView.class);
        bgFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_six, "field 'mBgSix' and method 'onViewClicked'");
        target.mBgSix = Utils.castView(view, R.id.iv_bg_six, "field 'mBgSix'", ImageView.class);
        bgSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio buttons get no listeners here; their groups are handled in the dialog's
        // initRgClick.
        target.mTypefaceDefault = Utils.findRequiredViewAsType(source, R.id.rb_typeface_default, "field 'mTypefaceDefault'", RadioButton.class);
        target.mTypefaceQihei = Utils.findRequiredViewAsType(source, R.id.rb_typeface_qihei, "field 'mTypefaceQihei'", RadioButton.class);
        target.mTypefaceKatong = Utils.findRequiredViewAsType(source, R.id.rb_typeface_katong, "field 'mTypefaceKatong'", RadioButton.class);
        target.mTypefaceFanti = Utils.findRequiredViewAsType(source, R.id.rb_typeface_fanti, "field 'mTypefaceFanti'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.iv_space_one, "field 'mSpaceOne' and method 'onViewClicked'");
        target.mSpaceOne = Utils.castView(view, R.id.iv_space_one, "field 'mSpaceOne'", ImageView.class);
        spaceOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_space_two, "field 'mSpaceTwo' and method 'onViewClicked'");
        target.mSpaceTwo = Utils.castView(view, R.id.iv_space_two, "field 'mSpaceTwo'", ImageView.class);
        spaceTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_space_three, "field 'mSpaceThree' and method 'onViewClicked'");
        target.mSpaceThree = Utils.castView(view, R.id.iv_space_three, "field 'mSpaceThree'", ImageView.class);
        spaceThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbSimulation = Utils.findRequiredViewAsType(source, R.id.rb_simulation, "field 'rbSimulation'", RadioButton.class);
        target.rbCover = Utils.findRequiredViewAsType(source, R.id.rb_cover, "field 'rbCover'", RadioButton.class);
        target.rbSlide = Utils.findRequiredViewAsType(source, R.id.rb_slide, "field 'rbSlide'", RadioButton.class);
        target.rbNone = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rbNone'", RadioButton.class);
        // Bound for clicks only. There is no dialog field for this view, so the error text names
        // just the method.
        view = Utils.findRequiredView(source, R.id.text_size_reduce, "method 'onViewClicked'");
        textSizeReduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_size_add, "method 'onViewClicked'");
        textSizeAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the dialog's view references and detaches every listener installed by the
     * constructor.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReadSettingDialog target = this.target;
        // A second call finds target already null and throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these drops the dialog's references to the views.
        target.mTextSizeValue = null;
        target.mRgTypeface = null;
        target.mRgPageAnimation = null;
        target.mBgOne = null;
        target.mBgTwo = null;
        target.mBgThree = null;
        target.mBgFour = null;
        target.mBgFive = null;
        target.mBgSix = null;
        target.mTypefaceDefault = null;
        target.mTypefaceQihei = null;
        target.mTypefaceKatong = null;
        target.mTypefaceFanti = null;
        target.mSpaceOne = null;
        target.mSpaceTwo = null;
        target.mSpaceThree = null;
        target.rbSimulation = null;
        target.rbCover = null;
        target.rbSlide = null;
        target.rbNone = null;

        // Each listener captures target, so removing it stops later clicks from reaching the
        // dialog.
        bgOneView.setOnClickListener(null);
        bgOneView = null;
        bgTwoView.setOnClickListener(null);
        bgTwoView = null;
        bgThreeView.setOnClickListener(null);
        bgThreeView = null;
        bgFourView.setOnClickListener(null);
        bgFourView = null;
        bgFiveView.setOnClickListener(null);
        bgFiveView = null;
        bgSixView.setOnClickListener(null);
        bgSixView = null;
        spaceOneView.setOnClickListener(null);
        spaceOneView = null;
        spaceTwoView.setOnClickListener(null);
        spaceTwoView = null;
        spaceThreeView.setOnClickListener(null);
        spaceThreeView = null;
        textSizeReduceView.setOnClickListener(null);
        textSizeReduceView = null;
        textSizeAddView.setOnClickListener(null);
        textSizeAddView = null;
    }
}
