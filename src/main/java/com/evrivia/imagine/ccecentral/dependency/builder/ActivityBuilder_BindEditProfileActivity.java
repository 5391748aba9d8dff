/*
 * Makes EditProfileActivity injectable: a child subcomponent of its activity module and the OTP
 * dialog provider, whose builder sits in the activity injector map under that class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivity;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEditProfileActivity {
    private ActivityBuilder_BindEditProfileActivity() {}

    /**
     * The map value is a builder, not a ready subcomponent, so nothing is built until an
     * EditProfileActivity is actually injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(EditProfileActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            EditProfileActivitySubcomponent.Builder builder);

    /**
     * The OTP dialog provider is included so its bindings are available under this activity.
     */
    @Subcomponent(modules = {
            EditProfileActivityModule.class,
            OTPDialogFragmentProvider.class
    })
    public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {}
    }
}
