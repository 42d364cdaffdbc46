/*
 * Reuses LookMoreActivity's layout, list and callbacks, changing only the request it sends and the
 * toolbar title.
 */
package com.nornenix.zi.ui.activity;

import com.nornenix.zi.ui.http.RequestManager;

/**
 * The finished books of the "sex_category" extra.
 */
public class FinishActivity extends LookMoreActivity {
    @Override
    protected void request() {
        RequestManager.getInstance().finish(mSex, this);
    }

    @Override
    protected String getBarTitle() {
        return "完本";
    }
}
