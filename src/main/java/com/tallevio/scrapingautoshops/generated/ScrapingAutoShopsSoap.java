/*
 * Calls a SOAP 1.1 web service through the ksoap2 library, with one pair of methods for each
 * remote operation. Each blocking method builds a fresh envelope and may add a credentials header
 * through authentificateToService. It then attaches the request object's body, registers the
 * response type and the float, double and date marshals, posts to Address and casts the reply body
 * to the operation's response type. Each non-blocking overload runs its blocking twin inside an
 * AsyncTask. On the main thread it then looks up and invokes, by reflection, a callback on the
 * caller named after the operation with a SuccessCallback or FailedCallback suffix. The
 * configuration fields and the two credential strings are the only mutable state the calls share,
 * and they are read again on every request.
 */
package com.tallevio.scrapingautoshops.generated;

import android.os.AsyncTask;

import com.tallevio.scrapingautoshops.util.MarshalDouble;

import org.ksoap2.serialization.MarshalDate;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

import java.lang.reflect.InvocationTargetException;

/**
 * Keeps no envelope or transport between calls, because every method builds its own. The fields
 * below are therefore all that one operation has in common with another.
 */
public final class ScrapingAutoShopsSoap {

	/**
	 * Used only for the three header elements built in authentificateToService. The body content
	 * of each request comes from the request object's GetSoapParams instead.
	 */
	private static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * Copied into each new envelope's dotNet flag before anything is serialised. ksoap2 uses that
	 * flag to decide how it writes the body, so changing this value changes the XML sent by every
	 * operation at once.
	 */
	public boolean IsDotNet = true;
	/**
	 * When true, every request gets a UserCredentials SOAP header. When false,
	 * authentificateToService does nothing and the envelope keeps its own headerOut.
	 */
	public boolean IsWithAuthentification = false;

	/**
	 * Endpoint URL given to a new HttpTransportSE on every call. It has no value here, so it must
	 * be assigned before the first operation. The AsyncTask overloads read it on the worker thread
	 * when the request is built, not at the moment the overload is called.
	 */
	public String Address;
	/**
	 * Sent as the text of Zed_UserName, with sysPassword as the text of Zed_Password, but only
	 * while IsWithAuthentification is true. Both start as empty strings.
	 */
	private String sysUserName = "";
	private String sysPassword = "";

	
	/**
	 * Builds a header holding one UserCredentials element with two children, Zed_UserName and then
	 * Zed_Password, each containing its credential string as text. Every blocking method calls
	 * this right after setting dotNet and before the transport sends the envelope. Because each
	 * envelope is new, the header is rebuilt per request, and credential changes apply from the
	 * next call on.
	 */
	public void authentificateToService(SoapSerializationEnvelope soapEnvelope)
	{
		if(IsWithAuthentification)
		{
			Element UserName_Element = new Element().createElement(NAMESPACE, "Zed_UserName");
			UserName_Element.addChild(Node.TEXT, sysUserName);
			
			
			Element Password_Element = new Element().createElement(NAMESPACE, "Zed_Password");
			Password_Element.addChild(Node.TEXT, sysPassword);

			Element UserCredentials_Element = new Element().createElement(NAMESPACE, "UserCredentials");
			// Children are added in this order, so the user name element comes before the password
			// element in the sent XML.
			UserCredentials_Element.addChild(Node.ELEMENT, UserName_Element);
			UserCredentials_Element.addChild(Node.ELEMENT, Password_Element);
			// headerOut is replaced rather than extended, so any earlier header on the envelope
			// would be dropped. The callers always pass a fresh envelope, so nothing is lost in
			// practice.
			soapEnvelope.headerOut= new Element[1];
			soapEnvelope.headerOut[0] = UserCredentials_Element;
		}
	}
/**
 * Blocking AddStore that returns the envelope's bodyIn cast to AddStoreResponse, or null when
 * bodyIn is null. It throws whatever envelope setup, transport, parsing or the final cast raises.
 * Android rejects network I/O on the main thread, so UI code should use the overload below that
 * takes objectCaller.
 */
public AddStoreResponse AddStore(AddStore p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : AddStore                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			// Set first, so the flag governs how this request is serialised when call writes it.
			soapEnvelope.dotNet = IsDotNet;
			// Only writes headerOut, so it just has to run before androidHttpTransport.call sends
			// the envelope. Its order relative to setOutputSoapObject does not matter.
			authentificateToService(soapEnvelope);
			// The body comes from p_object, and GetSoapAction on the same object supplies the
			// action further down. Request and action therefore always belong to one operation.
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			// Created only so register can act on the envelope. The instance is never filled or
			// returned, because the result is whatever ksoap2 leaves in bodyIn.
			AddStoreResponse resultsRequestSOAP = new AddStoreResponse();
			resultsRequestSOAP.register(soapEnvelope);

			// A new transport per call, pointed at the Address current at this moment. Nothing is
			// pooled or reused between operations.
			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			// The marshals are registered before call because the reply is parsed inside call.
			// Registering them afterwards would come too late for the values in the reply.
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			// The project's MarshalDouble is registered on this envelope in the same way as
			// ksoap2's MarshalFloat.
			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			// ksoap2's MarshalDate maps date-time values both when the request is written and when
			// the reply is read.
			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			// Sends the envelope as SOAP 1.1 with the given action and, on return, leaves the
			// parsed reply in soapEnvelope.bodyIn. Transport and XML errors propagate out of this
			// method as exceptions.
			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			// A bodyIn of any other type makes this cast throw ClassCastException to the caller. A
			// null bodyIn gives a null result, which the async overload reports as a failure with
			// an empty Exception.
			AddStoreResponse resp=(AddStoreResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Non-blocking AddStore that returns at once. On the main thread it later calls objectCaller's
 * public AddStoreSuccessCallback(AddStoreResponse) for a non-null reply, or
 * AddStoreFailedCallback(Exception) otherwise. Nothing is returned or rethrown, so the caller
 * learns the outcome only through those two methods.
 */
public void AddStore(final AddStore p_object,final Object objectCaller)
{
		// AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread.
		// execute has to be called from the main thread.
		AsyncTask<String, String, AddStoreResponse> task = new AsyncTask<String, String, AddStoreResponse>() {

		// Per-task slot for the exception from the blocking call, written in doInBackground and
		// read in onPostExecute. AsyncTask orders those two steps, and each call of this method
		// gets its own task and its own slot.
		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected AddStoreResponse  doInBackground(String... paramsBackground) {
			// Stays null when the blocking call throws, and onPostExecute uses that null to choose
			// the failure branch.
			AddStoreResponse result = null;
			try {
				result = AddStore(p_object);
			} catch (Exception e) {
				// The trace goes to standard error and the exception is stored rather than
				// rethrown. An exception escaping doInBackground would end the task without
				// onPostExecute ever running.
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(AddStoreResponse result) {
			
			try {
				// Success is decided by the reply object alone. Its contents are not inspected
				// here, so judging them is left to the success callback.
				if(result!=null)
				{
					// getMethod finds only public methods, including inherited ones, whose
					// parameter list is exactly AddStoreResponse. A callback that is not public,
					// or that declares a supertype parameter such as Object, is not found.
					objectCaller
					.getClass()
					.getMethod("AddStoreSuccessCallback",
							AddStoreResponse.class).invoke(objectCaller, result);
				}
				else
				{
					// Two cases lead here: the blocking call threw, or it returned null without
					// throwing, for example because bodyIn was null.
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("AddStoreFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						// A new Exception with no message covers the null-reply case, so the
						// failed callback receives a non-null argument even when nothing was
						// thrown.
						objectCaller
						.getClass()
						.getMethod("AddStoreFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				// These catches cover the reflective lookup and invocation, including a missing
				// callback, an inaccessible one or a wrong argument. None of them falls back to
				// the other callback, so a lookup failure leaves the caller with no notification
				// beyond the printed trace.
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				// Wraps any exception thrown inside the caller's callback. It is printed and not
				// rethrown, so errors in callback code do not crash the task.
				e.printStackTrace();
			} catch( Exception e)
			{
				// Catches the remaining cases, such as the NullPointerException from getClass when
				// objectCaller is null. Like the others, it is only printed.
				e.printStackTrace();
			}

		}
	};

	// No arguments are passed; the task works from the captured p_object and objectCaller. An
	// AsyncTask instance can be executed only once, so every call builds a new one.
	task.execute();

}
/**
 * Blocking AddStoreWs. It follows the same envelope, header, marshal and transport sequence as
 * every other blocking method here, changing only the request and response types. Any change to
 * that sequence has to be repeated in each of them.
 */
public AddStoreWsResponse AddStoreWs(AddStoreWs p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : AddStoreWs                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			// Leaves the envelope untouched when IsWithAuthentification is false, so the request
			// goes out without the UserCredentials header.
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			AddStoreWsResponse resultsRequestSOAP = new AddStoreWsResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			// Read only after call has returned normally, so a request that threw never reaches
			// this cast.
			AddStoreWsResponse resp=(AddStoreWsResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Reports through AddStoreWsSuccessCallback(AddStoreWsResponse) or
 * AddStoreWsFailedCallback(Exception) on objectCaller. The names are fixed strings, so renaming a
 * callback in the caller stops delivery silently apart from a printed NoSuchMethodException.
 */
public void AddStoreWs(final AddStoreWs p_object,final Object objectCaller)
{
		AsyncTask<String, String, AddStoreWsResponse> task = new AsyncTask<String, String, AddStoreWsResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected AddStoreWsResponse  doInBackground(String... paramsBackground) {
			AddStoreWsResponse result = null;
			try {
				result = AddStoreWs(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				// Only this task's slot is set, so a failure here cannot affect another AddStoreWs
				// call running at the same time.
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(AddStoreWsResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("AddStoreWsSuccessCallback",
							AddStoreWsResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("AddStoreWsFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("AddStoreWsFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking ActivateUser. Its only argument is p_object, which supplies the body and the action.
 * Endpoint, dotNet flag and optional credentials all come from this instance's fields.
 */
public ActivateUserResponse ActivateUser(ActivateUser p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : ActivateUser                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			ActivateUserResponse resultsRequestSOAP = new ActivateUserResponse();
			// Affects only the envelope's type mapping, so its position before the transport is
			// created makes no difference to the request.
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			ActivateUserResponse resp=(ActivateUserResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async ActivateUser. ActivateUserSuccessCallback must take exactly ActivateUserResponse, and
 * ActivateUserFailedCallback exactly Exception, and both must be public on objectCaller's class.
 */
public void ActivateUser(final ActivateUser p_object,final Object objectCaller)
{
		AsyncTask<String, String, ActivateUserResponse> task = new AsyncTask<String, String, ActivateUserResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected ActivateUserResponse  doInBackground(String... paramsBackground) {
			ActivateUserResponse result = null;
			try {
				result = ActivateUser(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(ActivateUserResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("ActivateUserSuccessCallback",
							ActivateUserResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("ActivateUserFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("ActivateUserFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking LoginUser. The optional UserCredentials header is built from this instance's
 * sysUserName and sysPassword, independently of whatever p_object places in the body.
 */
public LoginUserResponse LoginUser(LoginUser p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : LoginUser                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			LoginUserResponse resultsRequestSOAP = new LoginUserResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			LoginUserResponse resp=(LoginUserResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async LoginUser. Its callbacks run on the main thread, so they may update views; a slow callback
 * delays the UI, not the request, which has already finished by then.
 */
public void LoginUser(final LoginUser p_object,final Object objectCaller)
{
		AsyncTask<String, String, LoginUserResponse> task = new AsyncTask<String, String, LoginUserResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected LoginUserResponse  doInBackground(String... paramsBackground) {
			LoginUserResponse result = null;
			try {
				result = LoginUser(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(LoginUserResponse result) {
			
			try {
				if(result!=null)
				{
					// Passes result itself, the same object the blocking call returned, to
					// LoginUserSuccessCallback.
					objectCaller
					.getClass()
					.getMethod("LoginUserSuccessCallback",
							LoginUserResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("LoginUserFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("LoginUserFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking GetStoreByEmail. No timeout is passed to HttpTransportSE, so the library's default
 * applies, and the calling thread waits until the exchange and parsing end.
 */
public GetStoreByEmailResponse GetStoreByEmail(GetStoreByEmail p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : GetStoreByEmail                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			GetStoreByEmailResponse resultsRequestSOAP = new GetStoreByEmailResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			GetStoreByEmailResponse resp=(GetStoreByEmailResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async GetStoreByEmail. The success callback receives only the GetStoreByEmailResponse and not
 * the request, so a caller that issues several of these must match replies to requests itself.
 */
public void GetStoreByEmail(final GetStoreByEmail p_object,final Object objectCaller)
{
		AsyncTask<String, String, GetStoreByEmailResponse> task = new AsyncTask<String, String, GetStoreByEmailResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected GetStoreByEmailResponse  doInBackground(String... paramsBackground) {
			GetStoreByEmailResponse result = null;
			try {
				result = GetStoreByEmail(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(GetStoreByEmailResponse result) {
			
			try {
				// Any non-null reply counts as success, even if it holds no data.
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("GetStoreByEmailSuccessCallback",
							GetStoreByEmailResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("GetStoreByEmailFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("GetStoreByEmailFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking ForgotPassword. Nothing is cached, so every call sends a new request to Address.
 */
public ForgotPasswordResponse ForgotPassword(ForgotPassword p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : ForgotPassword                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			ForgotPasswordResponse resultsRequestSOAP = new ForgotPasswordResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			ForgotPasswordResponse resp=(ForgotPasswordResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async ForgotPassword. When the blocking call threw, ForgotPasswordFailedCallback gets that same
 * exception object. The caller can then branch on its type, for example an IOException raised by
 * the transport.
 */
public void ForgotPassword(final ForgotPassword p_object,final Object objectCaller)
{
		AsyncTask<String, String, ForgotPasswordResponse> task = new AsyncTask<String, String, ForgotPasswordResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected ForgotPasswordResponse  doInBackground(String... paramsBackground) {
			ForgotPasswordResponse result = null;
			try {
				result = ForgotPassword(p_object);
			} catch (Exception e) {
				// The trace is printed on the worker thread before the exception is handed to
				// onPostExecute.
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(ForgotPasswordResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("ForgotPasswordSuccessCallback",
							ForgotPasswordResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("ForgotPasswordFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("ForgotPasswordFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking UpdateStore. Each call gets a fresh VER11 SoapSerializationEnvelope, so registrations
 * and headers never carry over from one operation into another.
 */
public UpdateStoreResponse UpdateStore(UpdateStore p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : UpdateStore                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			UpdateStoreResponse resultsRequestSOAP = new UpdateStoreResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			UpdateStoreResponse resp=(UpdateStoreResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async UpdateStore. The task holds strong references to p_object and objectCaller until
 * onPostExecute ends, so the caller stays reachable for the whole request.
 */
public void UpdateStore(final UpdateStore p_object,final Object objectCaller)
{
		AsyncTask<String, String, UpdateStoreResponse> task = new AsyncTask<String, String, UpdateStoreResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected UpdateStoreResponse  doInBackground(String... paramsBackground) {
			UpdateStoreResponse result = null;
			try {
				result = UpdateStore(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(UpdateStoreResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("UpdateStoreSuccessCallback",
							UpdateStoreResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						// The stored exception is passed unchanged, keeping its message and cause
						// for the caller.
						objectCaller
						.getClass()
						.getMethod("UpdateStoreFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("UpdateStoreFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking UpdateStoreEmail. The response instance created below only registers a mapping; the
 * value returned is the cast bodyIn.
 */
public UpdateStoreEmailResponse UpdateStoreEmail(UpdateStoreEmail p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : UpdateStoreEmail                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			UpdateStoreEmailResponse resultsRequestSOAP = new UpdateStoreEmailResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			UpdateStoreEmailResponse resp=(UpdateStoreEmailResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async UpdateStoreEmail. The callbacks are looked up only after the request completes, so a
 * missing UpdateStoreEmailSuccessCallback is noticed only once the network call is already done.
 */
public void UpdateStoreEmail(final UpdateStoreEmail p_object,final Object objectCaller)
{
		AsyncTask<String, String, UpdateStoreEmailResponse> task = new AsyncTask<String, String, UpdateStoreEmailResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected UpdateStoreEmailResponse  doInBackground(String... paramsBackground) {
			UpdateStoreEmailResponse result = null;
			try {
				result = UpdateStoreEmail(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(UpdateStoreEmailResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("UpdateStoreEmailSuccessCallback",
							UpdateStoreEmailResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("UpdateStoreEmailFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("UpdateStoreEmailFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking UpdateStorePassword. The header credentials come from this instance, and nothing here
 * modifies them, so sysPassword keeps its value after the call.
 */
public UpdateStorePasswordResponse UpdateStorePassword(UpdateStorePassword p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : UpdateStorePassword                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			UpdateStorePasswordResponse resultsRequestSOAP = new UpdateStorePasswordResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			UpdateStorePasswordResponse resp=(UpdateStorePasswordResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async UpdateStorePassword. When both result and tempException are null, the failed callback gets
 * new Exception() with a null message, so callbacks should not rely on getMessage returning text.
 */
public void UpdateStorePassword(final UpdateStorePassword p_object,final Object objectCaller)
{
		AsyncTask<String, String, UpdateStorePasswordResponse> task = new AsyncTask<String, String, UpdateStorePasswordResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected UpdateStorePasswordResponse  doInBackground(String... paramsBackground) {
			UpdateStorePasswordResponse result = null;
			try {
				result = UpdateStorePassword(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(UpdateStorePasswordResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("UpdateStorePasswordSuccessCallback",
							UpdateStorePasswordResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("UpdateStorePasswordFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("UpdateStorePasswordFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking GetStoreListByPage. Each call makes exactly one request and returns one reply; this
 * method does not loop.
 */
public GetStoreListByPageResponse GetStoreListByPage(GetStoreListByPage p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : GetStoreListByPage                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			GetStoreListByPageResponse resultsRequestSOAP = new GetStoreListByPageResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			GetStoreListByPageResponse resp=(GetStoreListByPageResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async GetStoreListByPage. GetStoreListByPageSuccessCallback receives the whole reply in one call
 * once parsing is complete, and nothing is delivered before that.
 */
public void GetStoreListByPage(final GetStoreListByPage p_object,final Object objectCaller)
{
		AsyncTask<String, String, GetStoreListByPageResponse> task = new AsyncTask<String, String, GetStoreListByPageResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected GetStoreListByPageResponse  doInBackground(String... paramsBackground) {
			GetStoreListByPageResponse result = null;
			try {
				result = GetStoreListByPage(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(GetStoreListByPageResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("GetStoreListByPageSuccessCallback",
							GetStoreListByPageResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("GetStoreListByPageFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("GetStoreListByPageFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking GetStoreById. When an exception is thrown, nothing is returned, and the local envelope
 * and transport go out of scope with the method.
 */
public GetStoreByIdResponse GetStoreById(GetStoreById p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : GetStoreById                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			GetStoreByIdResponse resultsRequestSOAP = new GetStoreByIdResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			GetStoreByIdResponse resp=(GetStoreByIdResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async GetStoreById. A null objectCaller does not stop the request: doInBackground still runs,
 * and the NullPointerException from getClass in onPostExecute is printed by the last catch.
 */
public void GetStoreById(final GetStoreById p_object,final Object objectCaller)
{
		AsyncTask<String, String, GetStoreByIdResponse> task = new AsyncTask<String, String, GetStoreByIdResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected GetStoreByIdResponse  doInBackground(String... paramsBackground) {
			GetStoreByIdResponse result = null;
			try {
				result = GetStoreById(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(GetStoreByIdResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("GetStoreByIdSuccessCallback",
							GetStoreByIdResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("GetStoreByIdFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("GetStoreByIdFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking GetProductListByStoreIdByPage. The three marshals are registered again on every call
 * because each envelope starts with no registrations.
 */
public GetProductListByStoreIdByPageResponse GetProductListByStoreIdByPage(GetProductListByStoreIdByPage p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : GetProductListByStoreIdByPage                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			GetProductListByStoreIdByPageResponse resultsRequestSOAP = new GetProductListByStoreIdByPageResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			GetProductListByStoreIdByPageResponse resp=(GetProductListByStoreIdByPageResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async GetProductListByStoreIdByPage. The AsyncTask's result type matches the response class,
 * because onPostExecute receives exactly what doInBackground returned.
 */
public void GetProductListByStoreIdByPage(final GetProductListByStoreIdByPage p_object,final Object objectCaller)
{
		AsyncTask<String, String, GetProductListByStoreIdByPageResponse> task = new AsyncTask<String, String, GetProductListByStoreIdByPageResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected GetProductListByStoreIdByPageResponse  doInBackground(String... paramsBackground) {
			// Starts as null, so the failure branch in onPostExecute is taken whenever the
			// blocking call never assigns a value.
			GetProductListByStoreIdByPageResponse result = null;
			try {
				result = GetProductListByStoreIdByPage(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(GetProductListByStoreIdByPageResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("GetProductListByStoreIdByPageSuccessCallback",
							GetProductListByStoreIdByPageResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("GetProductListByStoreIdByPageFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("GetProductListByStoreIdByPageFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking GetProductById. bodyIn is read only after call returns, so a failed exchange never
 * produces a partial reply.
 */
public GetProductByIdResponse GetProductById(GetProductById p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : GetProductById                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			GetProductByIdResponse resultsRequestSOAP = new GetProductByIdResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			GetProductByIdResponse resp=(GetProductByIdResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async GetProductById. One of GetProductByIdSuccessCallback and GetProductByIdFailedCallback is
 * invoked once per call, unless the reflective invocation itself fails.
 */
public void GetProductById(final GetProductById p_object,final Object objectCaller)
{
		AsyncTask<String, String, GetProductByIdResponse> task = new AsyncTask<String, String, GetProductByIdResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected GetProductByIdResponse  doInBackground(String... paramsBackground) {
			GetProductByIdResponse result = null;
			try {
				result = GetProductById(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(GetProductByIdResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("GetProductByIdSuccessCallback",
							GetProductByIdResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("GetProductByIdFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("GetProductByIdFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking GetPhotoListByProductId. The reply is returned only after it has been fully parsed
 * inside call.
 */
public GetPhotoListByProductIdResponse GetPhotoListByProductId(GetPhotoListByProductId p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : GetPhotoListByProductId                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			GetPhotoListByProductIdResponse resultsRequestSOAP = new GetPhotoListByProductIdResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			GetPhotoListByProductIdResponse resp=(GetPhotoListByProductIdResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async GetPhotoListByProductId. A SecurityException from getMethod is caught on its own but, like
 * every other reflection error here, is only printed.
 */
public void GetPhotoListByProductId(final GetPhotoListByProductId p_object,final Object objectCaller)
{
		AsyncTask<String, String, GetPhotoListByProductIdResponse> task = new AsyncTask<String, String, GetPhotoListByProductIdResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected GetPhotoListByProductIdResponse  doInBackground(String... paramsBackground) {
			GetPhotoListByProductIdResponse result = null;
			try {
				result = GetPhotoListByProductId(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(GetPhotoListByProductIdResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("GetPhotoListByProductIdSuccessCallback",
							GetPhotoListByProductIdResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("GetPhotoListByProductIdFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("GetPhotoListByProductIdFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking AddProduct. Calling it twice sends two requests; nothing here detects or suppresses a
 * repeated call.
 */
public AddProductResponse AddProduct(AddProduct p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : AddProduct                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			AddProductResponse resultsRequestSOAP = new AddProductResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			AddProductResponse resp=(AddProductResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async AddProduct. The task is neither stored nor returned, so this code offers no way to cancel
 * it once execute has run.
 */
public void AddProduct(final AddProduct p_object,final Object objectCaller)
{
		AsyncTask<String, String, AddProductResponse> task = new AsyncTask<String, String, AddProductResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected AddProductResponse  doInBackground(String... paramsBackground) {
			AddProductResponse result = null;
			try {
				result = AddProduct(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(AddProductResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("AddProductSuccessCallback",
							AddProductResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("AddProductFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("AddProductFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking UpdateProduct. A null p_object throws a NullPointerException at GetSoapParams, before
 * any network traffic.
 */
public UpdateProductResponse UpdateProduct(UpdateProduct p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : UpdateProduct                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			UpdateProductResponse resultsRequestSOAP = new UpdateProductResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			UpdateProductResponse resp=(UpdateProductResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async UpdateProduct. A null p_object is not checked here, so the NullPointerException from the
 * blocking call reaches UpdateProductFailedCallback through tempException.
 */
public void UpdateProduct(final UpdateProduct p_object,final Object objectCaller)
{
		AsyncTask<String, String, UpdateProductResponse> task = new AsyncTask<String, String, UpdateProductResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected UpdateProductResponse  doInBackground(String... paramsBackground) {
			UpdateProductResponse result = null;
			try {
				result = UpdateProduct(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(UpdateProductResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("UpdateProductSuccessCallback",
							UpdateProductResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("UpdateProductFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("UpdateProductFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking AddProductWs. The transport is created before the marshals are registered, which does
 * no harm because it uses the envelope only when call runs.
 */
public AddProductWsResponse AddProductWs(AddProductWs p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : AddProductWs                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			AddProductWsResponse resultsRequestSOAP = new AddProductWsResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			AddProductWsResponse resp=(AddProductWsResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async AddProductWs. The callbacks are looked up on objectCaller's runtime class, so a subclass
 * of the caller can supply them.
 */
public void AddProductWs(final AddProductWs p_object,final Object objectCaller)
{
		AsyncTask<String, String, AddProductWsResponse> task = new AsyncTask<String, String, AddProductWsResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected AddProductWsResponse  doInBackground(String... paramsBackground) {
			AddProductWsResponse result = null;
			try {
				result = AddProductWs(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(AddProductWsResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("AddProductWsSuccessCallback",
							AddProductWsResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("AddProductWsFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("AddProductWsFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking UpdateProductWs. It reads IsDotNet, IsWithAuthentification and Address once each, at
 * the point where each is used.
 */
public UpdateProductWsResponse UpdateProductWs(UpdateProductWs p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : UpdateProductWs                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			UpdateProductWsResponse resultsRequestSOAP = new UpdateProductWsResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			UpdateProductWsResponse resp=(UpdateProductWsResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async UpdateProductWs. The failure branch prefers the stored exception and falls back to a new
 * empty Exception only when none was caught.
 */
public void UpdateProductWs(final UpdateProductWs p_object,final Object objectCaller)
{
		AsyncTask<String, String, UpdateProductWsResponse> task = new AsyncTask<String, String, UpdateProductWsResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected UpdateProductWsResponse  doInBackground(String... paramsBackground) {
			UpdateProductWsResponse result = null;
			try {
				result = UpdateProductWs(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(UpdateProductWsResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("UpdateProductWsSuccessCallback",
							UpdateProductWsResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("UpdateProductWsFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("UpdateProductWsFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking DeleteProduct. An exception from call does not show whether the request reached the
 * service before the failure.
 */
public DeleteProductResponse DeleteProduct(DeleteProduct p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : DeleteProduct                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			DeleteProductResponse resultsRequestSOAP = new DeleteProductResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			DeleteProductResponse resp=(DeleteProductResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async DeleteProduct. DeleteProductSuccessCallback fires for any non-null reply, so checking the
 * outcome inside DeleteProductResponse is left to the callback.
 */
public void DeleteProduct(final DeleteProduct p_object,final Object objectCaller)
{
		AsyncTask<String, String, DeleteProductResponse> task = new AsyncTask<String, String, DeleteProductResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected DeleteProductResponse  doInBackground(String... paramsBackground) {
			DeleteProductResponse result = null;
			try {
				result = DeleteProduct(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(DeleteProductResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("DeleteProductSuccessCallback",
							DeleteProductResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("DeleteProductFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("DeleteProductFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking GetGovernorateList. Every call goes to the service, as this class keeps no copy of
 * earlier replies.
 */
public GetGovernorateListResponse GetGovernorateList(GetGovernorateList p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : GetGovernorateList                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			GetGovernorateListResponse resultsRequestSOAP = new GetGovernorateListResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			GetGovernorateListResponse resp=(GetGovernorateListResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async GetGovernorateList. If GetGovernorateListSuccessCallback throws, the exception arrives
 * wrapped in InvocationTargetException and is printed, and the failed callback is not called
 * instead.
 */
public void GetGovernorateList(final GetGovernorateList p_object,final Object objectCaller)
{
		AsyncTask<String, String, GetGovernorateListResponse> task = new AsyncTask<String, String, GetGovernorateListResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected GetGovernorateListResponse  doInBackground(String... paramsBackground) {
			GetGovernorateListResponse result = null;
			try {
				result = GetGovernorateList(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(GetGovernorateListResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("GetGovernorateListSuccessCallback",
							GetGovernorateListResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("GetGovernorateListFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("GetGovernorateListFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking GetCityListByGovernorateId. It runs the same steps in the same order: envelope, dotNet
 * flag, header, body, response registration, transport, marshals, call, cast.
 */
public GetCityListByGovernorateIdResponse GetCityListByGovernorateId(GetCityListByGovernorateId p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : GetCityListByGovernorateId                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			GetCityListByGovernorateIdResponse resultsRequestSOAP = new GetCityListByGovernorateIdResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			GetCityListByGovernorateIdResponse resp=(GetCityListByGovernorateIdResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async GetCityListByGovernorateId. The result is tested before tempException, but the blocking
 * call either returns or throws, so at most one of the two is set.
 */
public void GetCityListByGovernorateId(final GetCityListByGovernorateId p_object,final Object objectCaller)
{
		AsyncTask<String, String, GetCityListByGovernorateIdResponse> task = new AsyncTask<String, String, GetCityListByGovernorateIdResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected GetCityListByGovernorateIdResponse  doInBackground(String... paramsBackground) {
			GetCityListByGovernorateIdResponse result = null;
			try {
				result = GetCityListByGovernorateId(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(GetCityListByGovernorateIdResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("GetCityListByGovernorateIdSuccessCallback",
							GetCityListByGovernorateIdResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("GetCityListByGovernorateIdFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("GetCityListByGovernorateIdFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking GetBrandList. The value from GetSoapAction is sent as the SOAP 1.1 action, so each
 * request type has to carry the action for its own operation.
 */
public GetBrandListResponse GetBrandList(GetBrandList p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : GetBrandList                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			GetBrandListResponse resultsRequestSOAP = new GetBrandListResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			GetBrandListResponse resp=(GetBrandListResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async GetBrandList. Nothing here cancels the task, so onPostExecute runs once the background
 * call has returned.
 */
public void GetBrandList(final GetBrandList p_object,final Object objectCaller)
{
		AsyncTask<String, String, GetBrandListResponse> task = new AsyncTask<String, String, GetBrandListResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected GetBrandListResponse  doInBackground(String... paramsBackground) {
			GetBrandListResponse result = null;
			try {
				result = GetBrandList(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(GetBrandListResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("GetBrandListSuccessCallback",
							GetBrandListResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("GetBrandListFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("GetBrandListFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking GetBrandTypeListByBrandId. An exception from GetSoapParams, from register or from a
 * marshal's register propagates just like a transport error.
 */
public GetBrandTypeListByBrandIdResponse GetBrandTypeListByBrandId(GetBrandTypeListByBrandId p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : GetBrandTypeListByBrandId                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			GetBrandTypeListByBrandIdResponse resultsRequestSOAP = new GetBrandTypeListByBrandIdResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			GetBrandTypeListByBrandIdResponse resp=(GetBrandTypeListByBrandIdResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async GetBrandTypeListByBrandId. The failed-callback lookups use Exception.class, so a callback
 * declared to take a narrower type such as IOException is not found.
 */
public void GetBrandTypeListByBrandId(final GetBrandTypeListByBrandId p_object,final Object objectCaller)
{
		AsyncTask<String, String, GetBrandTypeListByBrandIdResponse> task = new AsyncTask<String, String, GetBrandTypeListByBrandIdResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected GetBrandTypeListByBrandIdResponse  doInBackground(String... paramsBackground) {
			GetBrandTypeListByBrandIdResponse result = null;
			try {
				result = GetBrandTypeListByBrandId(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(GetBrandTypeListByBrandIdResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("GetBrandTypeListByBrandIdSuccessCallback",
							GetBrandTypeListByBrandIdResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("GetBrandTypeListByBrandIdFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("GetBrandTypeListByBrandIdFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
/**
 * Blocking GetModelListByBrandTypeId. When bodyIn is null it returns null rather than throwing,
 * leaving the null check to the caller.
 */
public GetModelListByBrandTypeIdResponse GetModelListByBrandTypeId(GetModelListByBrandTypeId p_object)  throws Exception
{
/*******************************************************************************************************************************************************************
******************************** Sends the request to the server and returns the response        	 ***************************************************
******************************** Function Name : GetModelListByBrandTypeId                                                            	 ***************************************************
*******************************************************************************************************************************************************************/
	
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			soapEnvelope.dotNet = IsDotNet;
			authentificateToService(soapEnvelope);
			soapEnvelope.setOutputSoapObject(p_object.GetSoapParams());
			GetModelListByBrandTypeIdResponse resultsRequestSOAP = new GetModelListByBrandTypeIdResponse();
			resultsRequestSOAP.register(soapEnvelope);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(Address);
 
			MarshalFloat mf = new MarshalFloat();
			mf.register(soapEnvelope);

			MarshalDouble md=new MarshalDouble();
			md.register(soapEnvelope);

			MarshalDate mdate=new MarshalDate();
	        mdate.register(soapEnvelope);

			androidHttpTransport.call(p_object.GetSoapAction(), soapEnvelope);
			GetModelListByBrandTypeIdResponse resp=(GetModelListByBrandTypeIdResponse) soapEnvelope.bodyIn;
			return resp;

}

/**
 * Async GetModelListByBrandTypeId. The outcome reaches objectCaller only through
 * GetModelListByBrandTypeIdSuccessCallback or GetModelListByBrandTypeIdFailedCallback; the method
 * itself returns nothing.
 */
public void GetModelListByBrandTypeId(final GetModelListByBrandTypeId p_object,final Object objectCaller)
{
		AsyncTask<String, String, GetModelListByBrandTypeIdResponse> task = new AsyncTask<String, String, GetModelListByBrandTypeIdResponse>() {

		Exception tempException=null;
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected GetModelListByBrandTypeIdResponse  doInBackground(String... paramsBackground) {
			GetModelListByBrandTypeIdResponse result = null;
			try {
				result = GetModelListByBrandTypeId(p_object);
			} catch (Exception e) {
				e.printStackTrace();
				tempException=e;
			}			
			return result;
		}
		@Override
		protected void onPostExecute(GetModelListByBrandTypeIdResponse result) {
			
			try {
				if(result!=null)
				{
					objectCaller
					.getClass()
					.getMethod("GetModelListByBrandTypeIdSuccessCallback",
							GetModelListByBrandTypeIdResponse.class).invoke(objectCaller, result);
				}
				else
				{
					if(tempException!=null)
					{
						objectCaller
						.getClass()
						.getMethod("GetModelListByBrandTypeIdFailedCallback",
								Exception.class).invoke(objectCaller, tempException);
					}
					else
					{
						objectCaller
						.getClass()
						.getMethod("GetModelListByBrandTypeIdFailedCallback",
								Exception.class).invoke(objectCaller, new Exception());
					}
				}
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch( Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	task.execute();

}
}
