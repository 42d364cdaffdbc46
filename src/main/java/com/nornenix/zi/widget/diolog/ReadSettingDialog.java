/*
 * Shows a reading-settings panel that sits at the bottom of the screen and spans its full width,
 * with controls for font size, typeface, background, font space and page mode. onCreate reads each
 * current value from the shared Config instance, marks the matching control, and only afterwards
 * attaches the radio-group listeners. After that, each user change writes the new value to Config
 * and passes it to an optional SettingListener. Taps on the image and size buttons reach
 * onViewClicked through ButterKnife.bind. The radio groups are wired directly in initRgClick.
 */
package com.nornenix.zi.widget.diolog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.utils.Config;

public class ReadSettingDialog extends Dialog {

    /**
     * Filled in by ReadSettingDialog_ViewBinding when ButterKnife.bind runs in onCreate, so these
     * views are null before onCreate and again after the binding is unbound.
     */
    @BindView(R.id.text_size_value)
    TextView mTextSizeValue;
    @BindView(R.id.rg_text_typeface)
    RadioGroup mRgTypeface;
    @BindView(R.id.rg_page_animation)
    RadioGroup mRgPageAnimation;
    /**
     * The six background images work as one single-choice set: selectReaderBG gives exactly one of
     * them its checked drawable and resets the other five.
     */
    @BindView(R.id.iv_bg_one)
    ImageView mBgOne;
    @BindView(R.id.iv_bg_two)
    ImageView mBgTwo;
    @BindView(R.id.iv_bg_three)
    ImageView mBgThree;
    @BindView(R.id.iv_bg_four)
    ImageView mBgFour;
    @BindView(R.id.iv_bg_five)
    ImageView mBgFive;
    @BindView(R.id.iv_bg_six)
    ImageView mBgSix;
    @BindView(R.id.rb_typeface_default)
    RadioButton mTypefaceDefault;
    @BindView(R.id.rb_typeface_qihei)
    RadioButton mTypefaceQihei;
    @BindView(R.id.rb_typeface_katong)
    RadioButton mTypefaceKatong;
    @BindView(R.id.rb_typeface_fanti)
    RadioButton mTypefaceFanti;
    /**
     * The three spacing images form another single-choice set, highlighted by selectReaderSpace in
     * the same way.
     */
    @BindView(R.id.iv_space_one)
    ImageView mSpaceOne;
    @BindView(R.id.iv_space_two)
    ImageView mSpaceTwo;
    @BindView(R.id.iv_space_three)
    ImageView mSpaceThree;
    @BindView(R.id.rb_simulation)
    RadioButton rbSimulation;
    @BindView(R.id.rb_cover)
    RadioButton rbCover;
    @BindView(R.id.rb_slide)
    RadioButton rbSlide;
    @BindView(R.id.rb_none)
    RadioButton rbNone;
    /**
     * Optional: every notification checks it for null. If it is set after onCreate has run, the
     * start-up notifications sent by the init methods are missed.
     */
    private SettingListener mSettingListener;


    /**
     * Bounds in pixels. getDimension applies the display density, and the int cast drops any
     * fraction.
     */
    private int FONT_SIZE_MIN;
    private int FONT_SIZE_MAX;
    /**
     * Working copy of the font size. The size buttons move it one step at a time and write it
     * through to Config.
     */
    private int currentFontSize;
    private Config config;

    public ReadSettingDialog(Context context) {
        // Uses the dialog theme from resources unless the caller passes a different one.
        this(context, R.style.setting_read_dialog);
    }

    public ReadSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = Config.getInstance();
        // Anchors the window to the bottom edge. The width change below then stretches it across
        // the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_setting);
        ButterKnife.bind(this);
        // Sets the window width to the display width so the panel fills the screen horizontally.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        getWindow().setAttributes(layoutParams);
        // Order matters. The init calls check radio buttons before initRgClick attaches listeners,
        // so those setChecked calls do not fire onCheckedChanged. The typeface and page-mode inits
        // therefore notify the listener with their own explicit calls.
        initFontSize();
        initTypeface();
        initBookBg();
        initSpace();
        initPageAnimation();
        initRgClick();
    }

    /**
     * Maps a stored mode 0..3 to its button. Any other value checks nothing but is still stored
     * and announced by setPageMode.
     */
    private void initPageAnimation() {
        int pageType = config.getPageMode();
        switch (pageType) {
            case 0:
                rbSimulation.setChecked(true);
                break;
            case 1:
                rbCover.setChecked(true);
                break;
            case 2:
                rbSlide.setChecked(true);
                break;
            case 3:
                rbNone.setChecked(true);
                break;
        }
        setPageMode(pageType);
    }

    /**
     * Goes through the same path as a tap, so the saved space is written back to Config and
     * reported to the listener.
     */
    private void initSpace() {
        int space = config.getFontSpace();
        selectReaderSpace(space);
    }

    private void initRgClick() {
        // The Typeface sent to the listener is read back from Config after the path is set. An id
        // outside the four cases leaves the stored typeface unchanged but still reports it.
        mRgTypeface.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_typeface_default:
                        config.setTypeface("");
                        break;
                    case R.id.rb_typeface_qihei:
                        config.setTypeface("font/qihei.ttf");
                        break;
                    case R.id.rb_typeface_katong:
                        config.setTypeface("font/fzkatong.ttf");
                        break;
                    case R.id.rb_typeface_fanti:
                        config.setTypeface("font/bysong.ttf");
                        break;
                }
                Typeface typeface = config.getTypeface();
                if (mSettingListener != null) {
                    mSettingListener.changeBookTypeface(typeface);
                }
            }
        });
        // An id outside the four cases falls back to mode 0.
        mRgPageAnimation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int pageType = 0;
                switch (checkedId) {
                    case R.id.rb_simulation:
                        pageType = 0;
                        break;
                    case R.id.rb_cover:
                        pageType = 1;
                        break;
                    case R.id.rb_slide:
                        pageType = 2;
                        break;
                    case R.id.rb_none:
                        pageType = 3;
                        break;
                }
                setPageMode(pageType);
            }
        });
    }

    @OnClick({R.id.text_size_reduce, R.id.text_size_add, R.id.iv_bg_one, R.id.iv_bg_two, R.id.iv_bg_three,
            R.id.iv_bg_four, R.id.iv_bg_five, R.id.iv_bg_six, R.id.iv_space_one, R.id.iv_space_two, R.id.iv_space_three})
    public void onViewClicked(View view) {
        // Background images pass zero-based indices 0..5 and spacing images pass one-based values
        // 1..3, matching the cases each select method switches on.
        switch (view.getId()) {
            case R.id.text_size_reduce:// 减小字体大小
                cutFontSize();
                break;
            case R.id.text_size_add:// 增加字体大小
                addFontSize();
                break;
            case R.id.iv_bg_one:// 背景1
                selectReaderBG(0);
                break;
            case R.id.iv_bg_two:// 背景2
                selectReaderBG(1);
                break;
            case R.id.iv_bg_three:// 背景3
                selectReaderBG(2);
                break;
            case R.id.iv_bg_four:// 背景4
                selectReaderBG(3);
                break;
            case R.id.iv_bg_five:// 背景5
                selectReaderBG(4);
                break;
            case R.id.iv_bg_six:// 背景6
                selectReaderBG(5);
                break;
            case R.id.iv_space_one:
                selectReaderSpace(1);
                break;
            case R.id.iv_space_two:
                selectReaderSpace(2);
                break;
            case R.id.iv_space_three:
                selectReaderSpace(3);
                break;
        }
    }

    /**
     * Highlights the image for space 1, 2 or 3 and resets the other two. Any other value changes
     * no image but is still stored and sent to the listener.
     */
    private void selectReaderSpace(int space) {
        switch (space) {
            case 1:
                mSpaceOne.setImageResource(R.drawable.text_space_one);
                mSpaceTwo.setImageResource(R.drawable.text_space_two_default);
                mSpaceThree.setImageResource(R.drawable.text_space_three_default);
                break;
            case 2:
                mSpaceOne.setImageResource(R.drawable.text_space_one_default);
                mSpaceTwo.setImageResource(R.drawable.text_space_two);
                mSpaceThree.setImageResource(R.drawable.text_space_three_default);
                break;
            case 3:
                mSpaceOne.setImageResource(R.drawable.text_space_one_default);
                mSpaceTwo.setImageResource(R.drawable.text_space_two_default);
                mSpaceThree.setImageResource(R.drawable.text_space_three);
                break;
        }
        config.setFontSpace(space);
        if (null != mSettingListener) mSettingListener.changeFontSpace(space);
    }

    /**
     * Steps down only while above FONT_SIZE_MIN. For example, with a minimum of 12 and a current
     * 13, one tap gives 12 and a second tap does nothing. The label, Config and listener are
     * updated only when the size actually changes.
     */
    private void cutFontSize() {
        if (currentFontSize > FONT_SIZE_MIN) {
            currentFontSize--;
            mTextSizeValue.setText("" + currentFontSize);
            config.setFontSize(currentFontSize);
            if (null != mSettingListener) mSettingListener.changeFontSize(currentFontSize);
        }
    }

    /**
     * Mirror of cutFontSize, capped at FONT_SIZE_MAX. A size read from Config that is already
     * above the maximum cannot grow but can still be reduced.
     */
    private void addFontSize() {
        if (currentFontSize < FONT_SIZE_MAX) {
            currentFontSize++;
            mTextSizeValue.setText("" + currentFontSize);
            config.setFontSize(currentFontSize);
            if (null != mSettingListener) mSettingListener.changeFontSize(currentFontSize);
        }
    }

    /**
     * Re-applies the stored background through the tap path, which also re-stores it and notifies
     * the listener.
     */
    private void initBookBg() {
        selectReaderBG(config.getBookBgType());
    }

    /**
     * Values outside 0..5 change no image but still reach the listener and Config.
     */
    private void selectReaderBG(int BgType) {
        switch (BgType) {
            case 0:// 背景1
                mBgOne.setImageResource(R.drawable.read_bg_one_checked);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 1:// 背景2
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two_checked);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 2:// 背景3
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three_checked);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 3:// 背景4
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four_checked);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 4:// 背景5
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five_checked);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 5:// 背景6
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six_checked);
                break;
        }
        // The listener is called before the new type is stored in Config.
        if (null != mSettingListener) mSettingListener.changeBookBg(BgType);
        config.setBookBg(BgType);
    }

    public void setSettingListener(SettingListener settingListener) {
        mSettingListener = settingListener;
    }

    /**
     * Stores and announces the mode without touching the radio buttons. Calling it from outside
     * therefore leaves the checked button as it was.
     */
    public void setPageMode(int pageType) {
        config.setPageMode(pageType);
        if (null != mSettingListener) {
            mSettingListener.changePageMode(pageType);
        }
    }

    /**
     * Must run after ButterKnife.bind, because it writes to mTextSizeValue.
     */
    private void initFontSize() {
        Resources resources = getContext().getResources();
        FONT_SIZE_MIN = (int) resources.getDimension(R.dimen.reading_min_text_size);
        FONT_SIZE_MAX = (int) resources.getDimension(R.dimen.reading_max_text_size);
        currentFontSize = (int) config.getFontSize();
        mTextSizeValue.setText("" + currentFontSize);
    }

    /**
     * Each typeface button is drawn in the face it selects. A stored path matching none of the
     * four leaves every button unchecked, yet that path's typeface is still sent to the listener.
     */
    private void initTypeface() {
        mTypefaceDefault.setTypeface(config.getTypeface(""));
        mTypefaceQihei.setTypeface(config.getTypeface("font/qihei.ttf"));
        mTypefaceKatong.setTypeface(config.getTypeface("font/fzkatong.ttf"));
        mTypefaceFanti.setTypeface(config.getTypeface("font/bysong.ttf"));
        String typefacePath = config.getTypefacePath();
        switch (typefacePath) {
            case "":
                mTypefaceDefault.setChecked(true);
                break;
            case "font/qihei.ttf":
                mTypefaceQihei.setChecked(true);
                break;
            case "font/fzkatong.ttf":
                mTypefaceKatong.setChecked(true);
                break;
            case "font/bysong.ttf":
                mTypefaceFanti.setChecked(true);
                break;
            default:
                break;
        }
        Typeface typeface = config.getTypeface(typefacePath);
        if (null != mSettingListener) mSettingListener.changeBookTypeface(typeface);
    }

    /**
     * Each callback carries the new value: page modes use the dialog's 0..3 numbering, backgrounds
     * 0..5 and font spaces 1..3.
     */
    public interface SettingListener {
        void changeFontSize(int fontSize);

        void changeBookTypeface(Typeface typeface);

        void changeBookBg(int type);

        void changePageMode(int pageMode);

        void changeFontSpace(int fontSpace);
    }
}
