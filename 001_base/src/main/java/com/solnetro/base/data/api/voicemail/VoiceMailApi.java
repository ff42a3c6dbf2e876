/*
 * Sends voicemail requests to one server route through API.getAccess().makeRequest, each as a form
 * map whose requestType field picks the operation. The three enabling calls and disableVoiceMail
 * all go through sendRequestToChangeVoiceMailSettings. They then read statusCode from the reply
 * and, only when it is 0, update the voicemail-enabled preference before reporting true.
 * getCurrentVoiceMailStatus copies the server's enabled and forward-to-email flags into
 * PreferenceDataManager, and the change request later reads that email flag to decide what
 * voiceEmail to send. deleteVoicemail and getVoicemailDetails hand the raw reply text to the
 * caller unparsed.
 */
package com.solnetro.base.data.api.voicemail;

import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.logger.Timber;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceMailApi {
	private static final String TAG = "VoiceMailApi";
	/**
	 * Lazily created shared instance; volatile together with the second null check inside the lock
	 * in getInstance keeps two threads from each building one, and makes the finished object
	 * visible to other threads.
	 */
	private static volatile VoiceMailApi instance = null;

	public static VoiceMailApi getInstance() {
		if (instance == null) {
			synchronized (VoiceMailApi.class) {
				if (instance == null) {
					instance = new VoiceMailApi();
				}
			}
		}

		return instance;
	}

	/**
	 * Every request in this class posts to this same route, so the operation is chosen only by the
	 * requestType field.
	 */
	private static String getRoute() {
		return "/api/v2/voiceMailHandler.jsp";
	}

	/**
	 * Turns voicemail on by sending status 1 with condition ALWAYS. The listener gets true only
	 * for a parseable reply whose statusCode is 0, and false for any other code, malformed JSON, a
	 * missing statusCode or a transport failure.
	 */
	public void setVoiceMailAlways( final VoiceMailSetRequestListener listener ) {
		sendRequestToChangeVoiceMailSettings("1", "ALWAYS", new VoicemailApiListener() {
			@Override
			public void onSuccess( String successResponse ) {
				try {
					JSONObject jsonObject = new JSONObject( successResponse );
					// getInt throws JSONException when statusCode is absent or not numeric, and
					// the catch below turns that into a false result.
					final int statusCode = jsonObject.getInt( "statusCode" );
					if( statusCode == 0 ) {
						PreferenceDataManager.setVoicemailEnabled( true );
						listener.onResponse( true );
					} else {
						listener.onResponse( false );
					}

				} catch( JSONException error ) {
					error.printStackTrace();
					listener.onResponse( false );
				}
			}

			@Override
			public void onFailed( String failResponse ) {
				listener.onResponse( false );
			}
		});
	}

	/**
	 * Same flow as setVoiceMailAlways but with condition UNAVAILABLE; the local preference records
	 * only on or off, not which condition was chosen.
	 */
	public void setVoiceMailUnreachable( final VoiceMailSetRequestListener listener ) {
		sendRequestToChangeVoiceMailSettings("1", "UNAVAILABLE", new VoicemailApiListener() {
			@Override
			public void onSuccess( String successResponse ) {
				try {
					JSONObject jsonObject = new JSONObject( successResponse );
					final int statusCode = jsonObject.getInt( "statusCode" );
					if( statusCode == 0 ) {
						PreferenceDataManager.setVoicemailEnabled( true );
						listener.onResponse( true );
					} else {
						listener.onResponse( false );
					}

				} catch( JSONException error ) {
					error.printStackTrace();
					listener.onResponse( false );
				}
			}

			@Override
			public void onFailed( String failResponse ) {
				listener.onResponse( false );
			}
		});
	}

	/**
	 * Same flow with condition NO_ANSWER: status 1 is sent, and a 0 statusCode sets the local
	 * voicemail flag to true.
	 */
	public void setVoiceMailNoAnswer( final VoiceMailSetRequestListener listener ) {
		sendRequestToChangeVoiceMailSettings("1", "NO_ANSWER", new VoicemailApiListener() {
			@Override
			public void onSuccess( String successResponse ) {
				try {
					JSONObject jsonObject = new JSONObject( successResponse );
					final int statusCode = jsonObject.getInt( "statusCode" );
					if( statusCode == 0 ) {
						PreferenceDataManager.setVoicemailEnabled( true );
						listener.onResponse( true );
					} else {
						listener.onResponse( false );
					}

				} catch( JSONException error ) {
					error.printStackTrace();
					listener.onResponse( false );
				}
			}

			@Override
			public void onFailed( String failResponse ) {
				listener.onResponse( false );
			}
		});
	}

	/**
	 * Sends status 0 to turn voicemail off. The change request always carries a condition, so
	 * ALWAYS is passed here too, and a 0 statusCode clears the local voicemail flag.
	 */
	public void disableVoiceMail( final VoiceMailSetRequestListener listener ) {
		sendRequestToChangeVoiceMailSettings( "0", "ALWAYS", new VoicemailApiListener() {
			@Override
			public void onSuccess( String successResponse ) {
				try {
					JSONObject jsonObject = new JSONObject( successResponse );
					final int statusCode = jsonObject.getInt( "statusCode" );
					if(statusCode == 0 ) {
						PreferenceDataManager.setVoicemailEnabled( false );
						listener.onResponse( true );
					} else {
						listener.onResponse( false );
					}

				} catch( JSONException error ) {
					error.printStackTrace();
					listener.onResponse( false );
				}
			}

			@Override
			public void onFailed( String failResponse ) {
				listener.onResponse( false );
			}
		});
	}

	/**
	 * The listener receives whether a usable reply arrived, whether voicemail is on, and whether
	 * forwarding to email is on; every failure path passes false for all three.
	 */
	public void getCurrentVoiceMailStatus( final VoiceMailCurrentStatusListener listener ) {
		HashMap<String, String> formDatas = new HashMap<>();
		formDatas.put( "requestType", "getVoiceMailSettings" );

		API.getAccess().makeRequest(getRoute(), formDatas, null, new ApiResponseListener() {
			@Override
			public void onSuccess( String successResponse ) {
				Timber.d( "getCurrentVoiceMailStatus onSuccess %s", successResponse );
				try {
					JSONObject jsonObject = new JSONObject( successResponse );
					final int statusCode = jsonObject.getInt( "statusCode" );
					if( statusCode == 0 ) {
						JSONObject VoiceMailSettings = jsonObject.getJSONObject( "VoiceMailSettings" );
						Timber.d( "getCurrentVoiceMailStatus VoiceMailSettings %s", VoiceMailSettings.toString() );
						final int status = VoiceMailSettings.getInt( "status" );
						Timber.d( "getCurrentVoiceMailStatus status %s", status );
						// Only status 1 counts as enabled; any other value reports enabled as
						// false and leaves the stored voicemail preference as it was.
						if( status == 1 ) {
							PreferenceDataManager.setVoicemailEnabled( true );
							// If forwardVoiceMailToEmail is missing, getInt throws after the
							// enabled preference was already stored, so the catch reports all
							// false while the preference says on.
							final int forwardVoiceMailToEmail = VoiceMailSettings.getInt( "forwardVoiceMailToEmail" );
							Timber.d( "getCurrentVoiceMailStatus forwardVoiceMailToEmail %s", forwardVoiceMailToEmail );
							// This method only ever sets the email preference to true, so a value
							// of 0 leaves an earlier true in place while the listener still gets
							// false.
							if ( forwardVoiceMailToEmail == 1 ) {
								PreferenceDataManager.setVoicemailToEmailEnabled( true );
							}
							listener.voiceMailStatus( true, true, forwardVoiceMailToEmail == 1 );
						} else {
							listener.voiceMailStatus( true, false, false);
						}

					} else {
						listener.voiceMailStatus( false, false, false );
					}

				} catch( JSONException error ) {
					error.printStackTrace();
					listener.voiceMailStatus( false, false, false );
				}
			}

			@Override
			public void onFailed( String failResponse ) {
				Timber.e( "getCurrentVoiceMailStatus onFailed %s", failResponse );
				listener.voiceMailStatus( false, false, false );
			}
		});
	}





	/**
	 * voiceMail requestType APIs
	 *      Override or Set voicemail settings
	 *      Change voicemail status
	 */

	private void sendRequestToChangeVoiceMailSettings( String voiceMailStatus, String condition, VoicemailApiListener listener) {
		HashMap<String, String> parameters = new HashMap<>();
		parameters.put( "requestType", "setVoiceMailSettings" );
		parameters.put( "voiceMailStatus", voiceMailStatus );
		// voiceEmail carries the stored email only when the forward-to-email preference is on, as
		// getCurrentVoiceMailStatus may have set it, and an empty string otherwise.
		if ( PreferenceDataManager.isVoicemailToEmailEnabled() ) {
			parameters.put( "voiceEmail", PreferenceDataManager.getEmail() );
		} else {
			parameters.put( "voiceEmail", "" );
		}
		parameters.put( "voiceMailPassword", "123" );
		parameters.put( "voiceMailCondition", condition );

		// Logs the raw reply and forwards it unchanged; each caller's VoicemailApiListener does
		// its own statusCode check.
		API.getAccess().makeRequest(getRoute(), parameters, null, new ApiResponseListener() {
			@Override
			public void onSuccess( String successResponse ) {
				Timber.d( "sendRequestToChangeVoiceMailSettings onSuccess %s", successResponse );
				listener.onSuccess( successResponse );
			}

			@Override
			public void onFailed( String failResponse ) {
				Timber.e( "sendRequestToChangeVoiceMailSettings onFailed %s", failResponse );
				listener.onFailed( failResponse );
			}
		});

	}

	/**
	 * The reply is passed through as text, so the caller must check its statusCode itself.
	 */
	public void deleteVoicemail( String voiceMailID, VoicemailApiListener listener ) {
		HashMap<String, String> parameters = new HashMap<>();
		parameters.put( "requestType", "deleteVoiceMail" );
		parameters.put( "voiceMailID", voiceMailID );

		API.getAccess().makeRequest(getRoute(), parameters, null, new ApiResponseListener() {
			@Override
			public void onSuccess( String successResponse ) {
				Timber.d( "sendRequestToChangeVoiceMailSettings onSuccess %s", successResponse );
				listener.onSuccess( successResponse );
			}

			@Override
			public void onFailed( String failResponse ) {
				Timber.e( "sendRequestToChangeVoiceMailSettings onFailed %s", failResponse );
				listener.onFailed( failResponse );
			}
		});

	}

	/**
	 * Sends only requestType and passes the raw reply text to the listener unparsed.
	 */
	public void getVoicemailDetails( VoicemailApiListener listener ) {
		HashMap<String, String> formDatas = new HashMap<>();
		formDatas.put( "requestType", "voiceMailDetails" );

		API.getAccess().makeRequest(getRoute(), formDatas, null, new ApiResponseListener() {
			@Override
			public void onSuccess( String successResponse ) {
				Timber.d( "getVoicemailDetails onSuccess %s", successResponse );
				listener.onSuccess( successResponse );
			}

			@Override
			public void onFailed( String failResponse ) {
				Timber.e( "getVoicemailDetails onFailed %s", failResponse );
				listener.onFailed( failResponse );
			}
		});
	}

	/**
	 * statusEnabled and forwardToEmailEnabled are only meaningful when successResponse is true.
	 */
	public interface VoiceMailCurrentStatusListener {
		void voiceMailStatus( boolean successResponse, boolean statusEnabled, boolean forwardToEmailEnabled );
	}

	/**
	 * isSet is true only when the server answered with statusCode 0 and the local preference was
	 * updated.
	 */
	public interface VoiceMailSetRequestListener {
		void onResponse( boolean isSet );
	}

	public interface VoicemailApiListener {
		void onSuccess( String successResponse );
		void onFailed( String failResponse );
	}
}
