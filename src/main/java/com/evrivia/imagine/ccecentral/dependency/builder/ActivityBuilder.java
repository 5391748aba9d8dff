/*
 * Declares to Dagger which activities can be members-injected and which modules each one's
 * injector carries, with one abstract method per screen. For every method Dagger sets up a
 * subcomponent around the listed modules and enters its factory in a map keyed by the activity
 * class the method returns. When an activity asks to be injected, its class selects that factory.
 * A fresh subcomponent is then built for that one instance with the activity itself bound, and the
 * activity's @Inject members are filled from the listed modules and the parent graph. The methods
 * themselves are never called.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersFragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListFragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugFragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsFragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListActivity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListModule;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Module;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Module;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Module;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivity;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserActivity;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserModule;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1Activity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1ActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.imagepreview.ImagePreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.main.manageuser.ManageUserProvider;
import com.evrivia.imagine.ccecentral.userInterface.main.reports.ReportsProvider;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPActivity;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsActivity;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsModule;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivity;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1FragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2FragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsActivity;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsModule;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsActivity;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsModule;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordModule;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivity;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListProvider;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashActivity;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerProvider;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivity;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivityModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Only takes effect when listed in the modules of the component that injects activities; without
 * that, none of the injectors below are reachable.
 */
@Module
public abstract class ActivityBuilder {
	/**
	 * With no modules, an activity can inject only what the parent graph already provides. The
	 * same holds for every method below that lists no modules.
	 */
	@ContributesAndroidInjector(modules = SplashActivityModule.class)
	abstract SplashActivity bindSplashActivity();
	
	/**
	 * Main carries its own module and three providers; SssyIdPickerProvider also appears for saved
	 * forms, submitted forms and both report screens, and each of those subcomponents gets its own
	 * copy of its bindings.
	 */
	@ContributesAndroidInjector(modules = {MainActivityModule.class, ReportsProvider.class, ManageUserProvider.class,
			SssyIdPickerProvider.class})
	abstract MainActivity bindMainActivity();
	
	/**
	 * Dagger keys the entry on the return type, so the method name has no effect; a second method
	 * returning the same activity would clash on that key and stop the build.
	 */
	@ContributesAndroidInjector(modules = LoginRegisterActivityModule.class)
	abstract LoginRegisterActivity bindLoginRegisterActivity();
	
	/**
	 * Login and the login-or-register screen get separate subcomponents, so a binding in
	 * LoginActivityModule is not visible to LoginRegisterActivity.
	 */
	@ContributesAndroidInjector(modules = LoginActivityModule.class)
	abstract LoginActivity bindLoginActivity();
	
	/**
	 * Registration has no activity module of its own, only two step providers and the OTP dialog
	 * provider, so every other dependency of RegisterActivity must come from the parent graph.
	 */
	@ContributesAndroidInjector(modules = {Step1FragmentProvider.class, Step2FragmentProvider.class,
			OTPDialogFragmentProvider.class})
	abstract RegisterActivity bindRegisterActivity();
	
	/**
	 * OTPActivityModule serves only this screen; the OTP dialog provider used by registration and
	 * profile editing is a different module and is not included here.
	 */
	@ContributesAndroidInjector(modules = OTPActivityModule.class)
	abstract OTPActivity bindOtpActivity();
	
	/**
	 * Forgot-password and reset-password screens are wired apart, so nothing from one module
	 * reaches the other activity.
	 */
	@ContributesAndroidInjector(modules = ForgotPasswordActivityModule.class)
	abstract ForgotPasswordActivity bindForgotPasswordActivity();
	
	@ContributesAndroidInjector(modules = ResetPasswordModule.class)
	abstract ResetPasswordActivity bindResetPasswordActivity();
	
	/**
	 * Each form screen from here on is given only its own module, so a dependency needed by two of
	 * them must be provided in both modules or come from the parent graph.
	 */
	@ContributesAndroidInjector(modules = Form1ActivityModule.class)
	abstract Form1Activity bindForm1Activity();
	
	@ContributesAndroidInjector(modules = NewFormPartsModule.class)
	abstract NewFormPartsActivity bindNewFormPartsActivity();
	
	/**
	 * The form-two screens that follow (field, weighing, harvest, seeds) each build a separate
	 * subcomponent per activity instance, so objects bound there are not carried from one screen
	 * to the next.
	 */
	@ContributesAndroidInjector(modules = FieldActivityModule.class)
	abstract FieldActivity bindFieldActivity();
	
	@ContributesAndroidInjector(modules = WeighingActivityModule.class)
	abstract WeighingActivity bindWeighingActivity();
	
	@ContributesAndroidInjector(modules = HarvestModule.class)
	abstract HarvestActivity bindHarvestActivity();
	
	@ContributesAndroidInjector(modules = SeedsActivityModule.class)
	abstract SeedsActivity bindSeedsActivity();
	
	/**
	 * Preview is injected from PreviewActivityModule alone, apart from the parent graph.
	 */
	@ContributesAndroidInjector(modules = PreviewActivityModule.class)
	abstract PreviewActivity bindPreviewActivity();
	
	/**
	 * FormListProvider is listed only here, so removing it takes its bindings away from every
	 * activity, while the picker provider would still reach the four other screens that list it.
	 */
	@ContributesAndroidInjector(modules = {SavedFormsActivityModule.class, FormListProvider.class,
			SssyIdPickerProvider.class})
	abstract SavedFormsActivity bindSavedFormsActivity();
	
	/**
	 * Submitted forms add the picker provider but no list provider, unlike saved forms.
	 */
	@ContributesAndroidInjector(modules = {SubmittedFormsActivityModule.class, SssyIdPickerProvider.class})
	abstract SubmittedFormsActivity bindSubmittedFormsActivity();
	
	@ContributesAndroidInjector(modules = ApprovalModule.class)
	abstract ApprovalActivity bindApprovalActivity();
	
	/**
	 * The co-observe list and its three steps each get a separate subcomponent, so step modules
	 * cannot see each other's bindings and nothing bound in one step survives into the next step's
	 * injection.
	 */
	@ContributesAndroidInjector(modules = CoobserveListModule.class)
	abstract CoobserveListActivity bindCoobserveListActivity();
	
	@ContributesAndroidInjector(modules = CoobserveStep1Module.class)
	abstract CoobserveStep1Activity bindCoobserveStep1Activity();
	
	/**
	 * The name differs from its neighbours but Dagger ignores it: this entry is keyed on
	 * CoobserveStep2Activity.
	 */
	@ContributesAndroidInjector(modules = CoobserveStep2Module.class)
	abstract CoobserveStep2Activity bindNewCoobserveActivity();
	
	@ContributesAndroidInjector(modules = CoobserveStep3Module.class)
	abstract CoobserveStep3Activity bindCoobserveStep3Activity();
	
	@ContributesAndroidInjector(modules = ProfileActivityModule.class)
	abstract ProfileActivity bindProfileActivity();
	
	/**
	 * Edit profile shares OTPDialogFragmentProvider with registration; each activity's
	 * subcomponent holds its own set of those bindings.
	 */
	@ContributesAndroidInjector(modules = {EditProfileActivityModule.class, OTPDialogFragmentProvider.class})
	abstract EditProfileActivity bindEditProfileActivity();
	
	/**
	 * Approving users pairs the activity module with pending-user and user-list providers; both
	 * providers exist only in this subcomponent.
	 */
	@ContributesAndroidInjector(modules = {ApproveUsersActivityModule.class, PendingUsersFragmentProvider.class,
			UserListFragmentProvider.class})
	abstract ApproveUsersActivity bindApproveUsersActivity();
	
	@ContributesAndroidInjector(modules = EditUserModule.class)
	abstract EditUserActivity bindEditUserActivity();
	
	@ContributesAndroidInjector(modules = PersonalStatsModule.class)
	abstract PersonalStatsActivity bindPersonalStatsActivity();
	
	/**
	 * Bug reporting pairs its activity module with new-bug and submitted-bugs providers, listed
	 * nowhere else.
	 */
	@ContributesAndroidInjector(modules = {BugReportActivityModule.class, NewBugFragmentProvider.class,
			SubmittedBugsFragmentProvider.class})
	abstract BugReportActivity bindBugReportActivity();
	
	/**
	 * Both report screens list the picker provider alongside their own module; the two report
	 * modules stay invisible to each other.
	 */
	@ContributesAndroidInjector(modules = {CCEReportsModule.class, SssyIdPickerProvider.class})
	abstract CCEReportsActivity bindCceReportsActivity();
	
	@ContributesAndroidInjector(modules = {UserReportsModule.class, SssyIdPickerProvider.class})
	abstract UserReportsActivity bindUserReportsActivity();
	
	@ContributesAndroidInjector(modules = ChangePasswordActivityModule.class)
	abstract ChangePasswordActivity bindChangePasswordActivity();
	
	/**
	 * The subcomponent for image preview still binds the activity instance, but adds no bindings
	 * beyond it.
	 */
	@ContributesAndroidInjector
	abstract ImagePreviewActivity bindImagePreviewActivity();
}
