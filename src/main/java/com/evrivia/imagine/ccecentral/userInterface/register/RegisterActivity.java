/*
 * Hosts the registration flow. start launches the activity with a create-user flag, and on a fresh
 * start onCreate puts a Step1Fragment built with that flag into the root container. The injected
 * fragment injector is what lets its fragments receive their dependencies.
 */
package com.evrivia.imagine.ccecentral.userInterface.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra key used by start when writing the flag and by onCreate when reading it back.
     */
    private static final String KEY_IS_CREATE_USER = "IS_CREATE_USER";


    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    public static void start(Context context, boolean isCreateUser) {
        Intent starter = new Intent(context, RegisterActivity.class);
        starter.putExtra(KEY_IS_CREATE_USER, isCreateUser);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // The fragment is added only on a fresh start. After recreation the fragment manager has
        // already restored the existing fragment, and replacing it would throw away that fragment
        // and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.root, Step1Fragment.newInstance(getIntent().getBooleanExtra(KEY_IS_CREATE_USER, false)))
                    .commit();
        }
    }

    @Override
    protected void setUp() {

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returns the dispatcher written into the package-private field by
        // RegisterActivity_MembersInjector.
        return fragmentDispatchingAndroidInjector;
    }
}
