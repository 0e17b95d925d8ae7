/*
 * Drives the account screens through chained dialogs for login, forgotten password, registration
 * and activation. Each show method binds its views into the shared fields and wires a button that
 * validates input before a web service call. Each call opens the shared StaticDataClass progress
 * dialog and passes this object to StaticDataClass.wsSoap; the matching success or failed callback
 * dismisses it and branches on the reply's resultNum. Login or activation success starts
 * MyStoresScreenActivity, and shared preferences keep the email, password and an entry state of
 * "login_only" or "login_and_activated". The constructor shows the login dialog at once, so
 * dialogLogin is set before any other method runs.
 */
package com.tallevio.scrapingautoshops.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.scrapingautoshops.MyStoresScreenActivity;
import com.tallevio.scrapingautoshops.R;
import com.tallevio.scrapingautoshops.dialog.DialogActivateAccount;
import com.tallevio.scrapingautoshops.dialog.DialogFOrgetPassword;
import com.tallevio.scrapingautoshops.dialog.DialogLoIn;
import com.tallevio.scrapingautoshops.dialog.DialogRegisterNewUSer;
import com.tallevio.scrapingautoshops.generated.ActivateUser;
import com.tallevio.scrapingautoshops.generated.ActivateUserResponse;
import com.tallevio.scrapingautoshops.generated.AddStoreWs;
import com.tallevio.scrapingautoshops.generated.AddStoreWsResponse;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpStoreGetByEmailAndPassword_Result;
import com.tallevio.scrapingautoshops.generated.ForgotPassword;
import com.tallevio.scrapingautoshops.generated.ForgotPasswordResponse;
import com.tallevio.scrapingautoshops.generated.LoginUser;
import com.tallevio.scrapingautoshops.generated.LoginUserResponse;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspStoreGetByEmailAndPassword_Result;
import com.tallevio.scrapingautoshops.generated.spStoreGetByEmailAndPassword_Result;

public class Login
{
	/**
	 * Context that builds every dialog, resolves the error and toast strings, shows toasts and
	 * starts MyStoresScreenActivity.
	 */
	Context context;
	/**
	 * Each dialog field holds the most recent instance of its screen; the show methods overwrite
	 * it, and callbacks dismiss whichever instance the field holds when the reply arrives.
	 */
	public Dialog dialogLogin;
	public Dialog dialogForgetPassword;
	public Dialog dialogRegisterNewUser;
	public Dialog dialogActivationAccount;
	
	
	/**
	 * These view references are rebound each time their dialog is built, so the request builders
	 * and callbacks read from the latest dialog rather than an earlier one.
	 */
	public TextView loginTV;
	public EditText emailLoginED;
	public EditText passwordLoginED;
	public Button forgetPasswordLoginBTN;
	public Button newUserLoginBTN;
	public Button loginLoginBTN;
	public EditText emailForgetPasswordED;
	public EditText nameRegisterNewUserED;
	public EditText phoneED;
	public EditText emailRegisterNewUserED;
	public EditText retypeEmailRegisterNewUserED;
	public EditText passwordRegisterNewUserED;
	public EditText retypePasswordRegisterNewUserED;
	public EditText emailActivateED;
	public EditText activationCodeED;
	public Button activateBTN;
	
	/**
	 * The context must be stored before showLoginDialog runs, because that method builds its
	 * dialog from it.
	 */
	public Login(Context context)
	{
		this.context=context;
		showLoginDialog();
	}
	
	/**
	 * Builds a fresh login dialog on every call, replacing dialogLogin and its view fields; it
	 * runs from the constructor and again after some forgot-password replies.
	 */
	public void showLoginDialog()
	{
		dialogLogin=new DialogLoIn(context);
		loginTV=(TextView)dialogLogin.findViewById(R.id.loginTV);
		emailLoginED=(EditText)dialogLogin.findViewById(R.id.emailED);
		passwordLoginED=(EditText)dialogLogin.findViewById(R.id.passwordED);
		forgetPasswordLoginBTN=(Button)dialogLogin.findViewById(R.id.forgetPasswordBTN);
		newUserLoginBTN=(Button)dialogLogin.findViewById(R.id.newUserBTN);
		loginLoginBTN=(Button)dialogLogin.findViewById(R.id.loginBTN);
		
		forgetPasswordLoginBTN.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{
				// The login dialog is dismissed before the next one is built, so only one account
				// dialog shows at a time.
				dialogLogin.dismiss();
				showForgetPasswordDialog();
			}
		});
		
		newUserLoginBTN.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				dialogLogin.dismiss();
				showRegisterNewUserDialog();
			}
		});
		
		loginLoginBTN.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Checks run in order and stop at the first failure, which gets the field error.
				// An empty email shows forget_email, and the password is not examined until the
				// email passes StaticDataClass.validate. The request goes out only when all three
				// checks pass.
				if(emailLoginED.getText().toString().equals(""))
				{
					emailLoginED.setError(context.getString(R.string.forget_email));
				}
				else if(!StaticDataClass.validate(emailLoginED.getText().toString()))
				{
					emailLoginED.setError(context.getString(R.string.err_msg_email_not_valid));
				}
				else if(passwordLoginED.getText().toString().equals(""))
				{
					passwordLoginED.setError(context.getString(R.string.forget_pass));
				}
				else
				{
					LoginUserWS();
				}
			}
		});
		dialogLogin.show();
	}

	public void showForgetPasswordDialog()
	{
		// Builds a new forgot-password dialog each time; its button has the id loginBTN but sends
		// the reset request.
		dialogForgetPassword=new DialogFOrgetPassword(context);
		Button loginForgetPasswordBTN=(Button)dialogForgetPassword.findViewById(R.id.loginBTN);
		emailForgetPasswordED=(EditText)dialogForgetPassword.findViewById(R.id.emailED);
		
		loginForgetPasswordBTN.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				// Same first-failure order as login: empty email, then StaticDataClass.validate,
				// then the request.
				if(emailForgetPasswordED.getText().toString().equals(""))
				{
					emailForgetPasswordED.setError(context.getString(R.string.forget_email));
				}
				else if(!StaticDataClass.validate(emailForgetPasswordED.getText().toString()))
				{
					emailForgetPasswordED.setError(context.getString(R.string.err_msg_email_not_valid));
				}
				else
				{
					ForgotPasswordWS();	
				}
			}
		});
		dialogForgetPassword.show();
	}
	
	public void showRegisterNewUserDialog()
	{
		dialogRegisterNewUser=new DialogRegisterNewUSer(context);
		Button loginRegisterNewUserBTN=(Button)dialogRegisterNewUser.findViewById(R.id.loginBTN);
		nameRegisterNewUserED=(EditText)dialogRegisterNewUser.findViewById(R.id.nameED);
		phoneED=(EditText)dialogRegisterNewUser.findViewById(R.id.phoneED);
		emailRegisterNewUserED=(EditText)dialogRegisterNewUser.findViewById(R.id.emailED);
		retypeEmailRegisterNewUserED=(EditText)dialogRegisterNewUser.findViewById(R.id.retypeEmailED);
		passwordRegisterNewUserED=(EditText)dialogRegisterNewUser.findViewById(R.id.passwordED);
		retypePasswordRegisterNewUserED=(EditText)dialogRegisterNewUser.findViewById(R.id.retypePasswordED);
		
		loginRegisterNewUserBTN.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				// Registration checks go name, email, retyped email, equality of the two emails,
				// password, retyped password, password match, then phone, and the first failing
				// field gets the error. For example, if the name is filled and both emails pass
				// validation but differ by one letter, the retype field shows
				// err_msg_email_not_the_same and the passwords and phone are not yet checked.
				if(nameRegisterNewUserED.getText().toString().equals(""))
				{
					nameRegisterNewUserED.setError(context.getString(R.string.forget_name));
				}
				else if(emailRegisterNewUserED.getText().toString().equals(""))
				{
					emailRegisterNewUserED.setError(context.getString(R.string.forget_email));
				}
				else if(!StaticDataClass.validate(emailRegisterNewUserED.getText().toString()))
				{
					emailRegisterNewUserED.setError(context.getString(R.string.err_msg_email_not_valid));
				}
				else if(retypeEmailRegisterNewUserED.getText().toString().equals(""))
				{
					retypeEmailRegisterNewUserED.setError(context.getString(R.string.forget_rety_email));
				}
				else if(!StaticDataClass.validate(retypeEmailRegisterNewUserED.getText().toString()))
				{
					retypeEmailRegisterNewUserED.setError(context.getString(R.string.err_msg_email_not_valid));
				}
				else if(!retypeEmailRegisterNewUserED.getText().toString().equals(emailRegisterNewUserED.getText().toString()))
				{
					retypeEmailRegisterNewUserED.setError(context.getString(R.string.err_msg_email_not_the_same));
				}
				else if(passwordRegisterNewUserED.getText().toString().equals(""))
				{
					passwordRegisterNewUserED.setError(context.getString(R.string.forget_pass));
				}
				else if(retypePasswordRegisterNewUserED.getText().toString().equals(""))
				{
					retypePasswordRegisterNewUserED.setError(context.getString(R.string.forget_retype_pass));
				}
				else if(!passwordRegisterNewUserED.getText().toString().equals(retypePasswordRegisterNewUserED.getText().toString()))
				{
					retypePasswordRegisterNewUserED.setError(context.getString(R.string.confirm_pass));
				}
				else if(phoneED.getText().toString().equals(""))
				{
					phoneED.setError(context.getString(R.string.forget_phone));
				}
				else
				{
					AddStoreWsWS();
				}
			}
		});	
		dialogRegisterNewUser.show();
	}
	
	
	/**
	 * Dismisses dialogLogin first, which relies on the constructor having created it; after
	 * registration the login dialog was already dismissed by the new-user button.
	 */
	public void showActiveAccountDialog()
	{
		dialogLogin.dismiss();
		dialogActivationAccount=new DialogActivateAccount(context);
		emailActivateED=(EditText)dialogActivationAccount.findViewById(R.id.emailED);
		activationCodeED=(EditText)dialogActivationAccount.findViewById(R.id.activationCodeED);
		activateBTN=(Button)dialogActivationAccount.findViewById(R.id.activateBTN);
		
		activateBTN.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				// The soft keyboard is hidden using the clicked button's window token before
				// validation, whatever the outcome.
				InputMethodManager imm=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
				// Validation order is empty email, StaticDataClass.validate on the email, then
				// empty activation code; the first failure sets the error.
				if(emailActivateED.getText().toString().equals(""))
				{
					emailActivateED.setError(context.getString(R.string.forget_email));
				}
				else if(!StaticDataClass.validate(emailActivateED.getText().toString()))
				{
					emailActivateED.setError(context.getString(R.string.err_msg_email_not_valid));
				}
				else if(activationCodeED.getText().toString().equals(""))
				{
					activationCodeED.setError(context.getString(R.string.forget_activation_code));
				}
				else
				{
					ActivateUserWS();
				}
			}
		});
		dialogActivationAccount.show();
	}
	
	/**
	 * The progress dialog is opened before the request, and every success and failed callback
	 * below dismisses StaticDataClass.mProgressDialog, so the two must stay paired.
	 */
	public void LoginUserWS()
	{
		StaticDataClass.initProgressDialog(ScrapingAutoShops.getActivity(),context);
		LoginUser currentLoginUser = new LoginUser();
		currentLoginUser.password=passwordLoginED.getText().toString();
		currentLoginUser.email = emailLoginED.getText().toString();
		// This object goes with the request; its LoginUserSuccessCallback and
		// LoginUserFailedCallback take the LoginUserResponse and an Exception.
		StaticDataClass.wsSoap.LoginUser(currentLoginUser, this);
	}
	
	/**
	 * Branches on resultNum: 1 means records came back and the first one's State decides the path,
	 * -2 asks the user to check email and password, -3 is handled like an inactive account, and
	 * any other value shows a generic failure and logs the number and message. The progress dialog
	 * is dismissed after whichever branch runs.
	 */
	public void LoginUserSuccessCallback(LoginUserResponse currentLoginUserResponse) 
	{
		TallevioSoapResultOfspStoreGetByEmailAndPassword_Result currentTallevioSoapResultOfspStoreGetByEmailAndPassword_Result =currentLoginUserResponse.LoginUserResult;
		if(currentTallevioSoapResultOfspStoreGetByEmailAndPassword_Result.resultNum == 1)
		{
			ArrayOfSpStoreGetByEmailAndPassword_Result listOfUser=currentTallevioSoapResultOfspStoreGetByEmailAndPassword_Result.resultObject;
			// Only the first record is read; a resultNum of 1 is taken to mean the list holds at
			// least one.
			spStoreGetByEmailAndPassword_Result user=listOfUser.get(0);
			int userState=user.State;
			// State 1 counts as activated: the credentials are stored with "login_and_activated"
			// and the store list opens. Any other State stores "login_only", prompts activation
			// and opens the activation dialog.
			if(userState==1)
			{
				// Email and password are read again from the login fields at reply time, not from
				// the request object.
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_EMAIL, emailLoginED.getText().toString());
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PASSWORD, passwordLoginED.getText().toString());
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER, "login_and_activated");
				
				dialogLogin.dismiss();
				Intent goMyStores=new Intent(context, MyStoresScreenActivity.class);
				context.startActivity(goMyStores);
			}
			else
			{
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_EMAIL, emailLoginED.getText().toString());
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PASSWORD, passwordLoginED.getText().toString());
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER, "login_only");
				
				Toast.makeText(context, context.getString(R.string.active_your_account), Toast.LENGTH_SHORT).show();
				dialogLogin.dismiss();
				showActiveAccountDialog();
			}
		}
		else if(currentTallevioSoapResultOfspStoreGetByEmailAndPassword_Result.resultNum == -2)
		{
			Toast.makeText(context, context.getString(R.string.verefy_email_and_password), Toast.LENGTH_LONG).show();
		}
		else if(currentTallevioSoapResultOfspStoreGetByEmailAndPassword_Result.resultNum == -3)
		{
			// Same steps as the non-activated branch above, so a -3 reply and a State other than 1
			// lead to the same saved state and dialog.
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_EMAIL, emailLoginED.getText().toString());
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PASSWORD, passwordLoginED.getText().toString());
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER, "login_only");
			
			Toast.makeText(context, context.getString(R.string.active_your_account), Toast.LENGTH_SHORT).show();
			dialogLogin.dismiss();
			showActiveAccountDialog();
		}
		else 
   	 	{
			Toast.makeText(context, context.getString(R.string.faild_operation), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfspStoreGetByEmailAndPassword_Result.resultNum+" resultMessage: "+currentTallevioSoapResultOfspStoreGetByEmailAndPassword_Result.resultMessage);
   	 	}
		// Hide Progress
		StaticDataClass.mProgressDialog.dismiss();
	} // end of WS success

	// If failed
	public void LoginUserFailedCallback(Exception exception) 
	{
		// Hide Progress
		StaticDataClass.mProgressDialog.dismiss();
		// On a connection failure the login dialog is closed too, so no account dialog remains
		// open after the toast.
		dialogLogin.dismiss();
		// Log msg
		Toast.makeText(context, context.getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		// String.valueOf turns a null exception message into the text "null" before logging.
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	} // end of WS callback
	
		public void ActivateUserWS()
		{
			StaticDataClass.initProgressDialog(ScrapingAutoShops.getActivity(),context);
			ActivateUser currentActivateUser = new ActivateUser();
			currentActivateUser.activationCode=activationCodeED.getText().toString();
			currentActivateUser.email = emailActivateED.getText().toString();
			StaticDataClass.wsSoap.ActivateUser(currentActivateUser, this);
		}

		/**
		 * resultNum 1 marks the saved entry state "login_and_activated", closes the activation
		 * dialog and opens the store list. -3 shows the check-email-and-password message and
		 * leaves the dialog open for another try. Other values show a generic failure and are
		 * logged.
		 */
		public void ActivateUserSuccessCallback(ActivateUserResponse currentActivateUserResponse) 
		{
			TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery =currentActivateUserResponse.ActivateUserResult;
			if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1)
			{
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER, "login_and_activated");
				dialogActivationAccount.dismiss();
				Intent goMyStores=new Intent(context, MyStoresScreenActivity.class);
				context.startActivity(goMyStores);
			}
			else if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == -3)
			{
				Toast.makeText(context, context.getString(R.string.verefy_email_and_password), Toast.LENGTH_LONG).show();
			}
			else 
	   	 	{
				Toast.makeText(context, context.getString(R.string.faild_operation), Toast.LENGTH_SHORT).show();
				Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfTallevioNonQuery.resultNum+" resultMessage: "+currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
	   	 	}
			// Hide Progress
			StaticDataClass.mProgressDialog.dismiss();
		} // end of WS success

		// If failed
		public void ActivateUserFailedCallback(Exception exception) 
		{
			// Hide Progress
			StaticDataClass.mProgressDialog.dismiss();
			// Both the activation and login dialogs are dismissed, and the toast uses
			// ScrapingAutoShops.getAppContext() rather than the stored context.
			dialogActivationAccount.dismiss();
			dialogLogin.dismiss();
			// Log msg
			Toast.makeText(ScrapingAutoShops.getAppContext(),ScrapingAutoShops.getAppContext().getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
			Log.e("WSConnError", String.valueOf(exception.getMessage()));
		} // end of WS callback
		
		/*-------------------------------------------ForgotPassword--------------------------------------------*/
		public void ForgotPasswordWS()
		{
			StaticDataClass.initProgressDialog(ScrapingAutoShops.getActivity(),context);
			ForgotPassword currentForgotPassword = new ForgotPassword();
			currentForgotPassword.email=emailForgetPasswordED.getText().toString();
			StaticDataClass.wsSoap.ForgotPassword(currentForgotPassword, this);
		}

		/**
		 * resultNum 1 closes the dialog, announces the sent email and shows a new login dialog; -4
		 * does the same but asks the user to activate the account. -3 shows the check message and
		 * leaves the dialog open, and other values are logged as failures.
		 */
		public void ForgotPasswordSuccessCallback(ForgotPasswordResponse currentForgotPasswordResponse) 
		{
			TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery =currentForgotPasswordResponse.ForgotPasswordResult;
			if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1)
			{
				dialogForgetPassword.dismiss();
				Toast.makeText(context, context.getString(R.string.sended_email), Toast.LENGTH_LONG).show();
				showLoginDialog();
			}
			else if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == -3)
			{
				Toast.makeText(context, context.getString(R.string.verefy_email_and_password), Toast.LENGTH_LONG).show();
			}
			else if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == -4)
			{
				dialogForgetPassword.dismiss();
				Toast.makeText(context, context.getString(R.string.active_your_account), Toast.LENGTH_LONG).show();
				showLoginDialog();
			}
			else 
	   	 	{
				Toast.makeText(context, context.getString(R.string.faild_operation), Toast.LENGTH_SHORT).show();
				Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfTallevioNonQuery.resultNum+" resultMessage: "+currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
	   	 	}
			// Hide Progress
			StaticDataClass.mProgressDialog.dismiss();
		} // end of WS success

		// If failed
		public void ForgotPasswordFailedCallback(Exception exception) 
		{
			// Hide Progress
			StaticDataClass.mProgressDialog.dismiss();
			// Log msg
			Toast.makeText(context, context.getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
			// Unlike the login and activation failure paths, no dialog is dismissed here, so the
			// forgot-password form stays open for another attempt.
			Log.e("WSConnError", String.valueOf(exception.getMessage()));
		} // end of WS callback
		
		/*-------------------------------------------AddStoreWs--------------------------------------------*/
		private void AddStoreWsWS()
		{
			// All four registration fields go into the request; the retyped email and password
			// serve only the checks in the register dialog.
			StaticDataClass.initProgressDialog(ScrapingAutoShops.getActivity(),context);
			AddStoreWs currentAddStoreWs = new AddStoreWs();
			currentAddStoreWs.name=nameRegisterNewUserED.getText().toString();
			currentAddStoreWs.password=passwordRegisterNewUserED.getText().toString();
			currentAddStoreWs.email = emailRegisterNewUserED.getText().toString();
			currentAddStoreWs.phone = phoneED.getText().toString();
			StaticDataClass.wsSoap.AddStoreWs(currentAddStoreWs, this);
		}

		/**
		 * resultNum 1 saves the new email and password with state "login_only", closes the
		 * registration dialog and moves straight to activation. -4 shows the email-already-used
		 * message and keeps the form open, and other values are logged as failures.
		 */
		public void AddStoreWsSuccessCallback(AddStoreWsResponse currentAddStoreWsResponse) 
		{
			TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery =currentAddStoreWsResponse.AddStoreWsResult;
			if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1)
			{
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_EMAIL, emailRegisterNewUserED.getText().toString());
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PASSWORD, passwordRegisterNewUserED.getText().toString());
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER, "login_only");
				
				dialogRegisterNewUser.dismiss();
				showActiveAccountDialog();
			}
			else if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == -4)
			{
				Toast.makeText(context, context.getString(R.string.verify_email_is_used_for_another), Toast.LENGTH_SHORT).show();
			}
			else 
	   	 	{
				Toast.makeText(context, context.getString(R.string.faild_operation), Toast.LENGTH_SHORT).show();
				Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfTallevioNonQuery.resultNum+" resultMessage: "+currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
	   	 	}
			// Hide Progress
			StaticDataClass.mProgressDialog.dismiss();
		} // end of WS success

		// If failed
		public void AddStoreWsFailedCallback(Exception exception) 
		{
			// Hide Progress
			StaticDataClass.mProgressDialog.dismiss();
			// Log msg
			Toast.makeText(context, context.getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
			// As with forgot password, the registration dialog stays open after a connection
			// failure, so the entered data remains for a retry.
			Log.e("WSConnError", String.valueOf(exception.getMessage()));
		} // end of WS callback
}
