/*
 * Fetches call and SMS rates from the billing server. getAllRates, getSMSRate and getCallRate go
 * through API's request helper without a nonce; the first uses the JSON route, the other two the
 * plain checkRate route, whose text replies are split on <br> tags.
 * getRateWithCountryNameAndUsernameWithOutNonce instead issues a GET to GlobalCache.billingUrl
 * through Ion. It reduces the returned JSON array to the cheapest landline, mobile and SMS rates
 * and reports formatted strings back through Gui. Only the SMS and call lookups are instance
 * methods reached through the lazily created singleton; the rest are static.
 */
package com.solnetro.base.data.api.rates;

import com.koushikdutta.ion.Ion;
import com.solnetro.base.GlobalCache;
import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.data.db.Executor;
import com.solnetro.base.data.db.Gui;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.dialer.appdata.R;
import com.revesoft.logger.Timber;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RateApi {

    private static volatile RateApi instance = null;

    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen by a
     * thread that skips the lock.
     */
    public static RateApi getInstance() {
        if (instance == null) {
            synchronized (RateApi.class) {
                if (instance == null) {
                    instance = new RateApi();
                }
            }
        }
        return instance;
    }

    /**
     * JSON rate route, used by getAllRates and the Ion lookup.
     */
    private static final String route = "/api/checkRateJSON.jsp";

    /**
     * Plain-text rate route used by getSMSRate and getCallRate.
     */
    private static String getRoute() {
        return "/api/checkRate.jsp";
    }


    /**
     * "Not Found" anywhere in the body yields a single empty string. Otherwise </br> and <br/> are
     * normalized to <br> before splitting, e.g. "0.5<br/>0.7" gives ["0.5","0.7"]. A body of only
     * separators such as "<br><br>" splits to an empty array, which the length check turns back
     * into the single-empty-string result.
     */
    private static String[] perseCallRate(String response) {
        Timber.d(response);
        String[] ret = new String[]{""};
        try {
            if (response.contains("Not Found")) return ret;

            response = response.replace("</br>", "<br>");
            response = response.replace("<br/>", "<br>");
            String[] data = response.split("<br>");

            if (data.length < 1) {
                return ret;
            }
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Same normalization as perseCallRate but keeps only the first segment; "Not Found", an empty
     * split or any exception gives the localized unknown string.
     */
    private static String parseSMSRate(String response) {
        Timber.d(response);
        try {
            if (response.contains("Not Found")) return Supplier.getString(R.string.unknown);

            response = response.replace("</br>", "<br>");
            response = response.replace("<br/>", "<br>");
            String[] data = response.split("<br>");

            if (data.length >= 1) {
                return data[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Supplier.getString(R.string.unknown);
    }

    /**
     * The raw response is handed to the caller's listener unparsed.
     */
    public static void getAllRates(String country, ApiResponseListener apiResponseListener) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("username", PreferenceDataManager.getUserName());
        postParams.put("country", country);

        API.getAccess().makeRequestWithoutNonce(route, postParams, apiResponseListener, false);
    }

    public static void getRateWithCountryNameAndUsernameWithOutNonce(String country, RateDataFetchResponseListener rateDataFetchResponseListener) {
        HashMap<String, String> postParams = new HashMap<>();

        // Only the country is URL-encoded, e.g. "United States" becomes "United+States"; the
        // username is inserted as stored.
        String api = GlobalCache.billingUrl + route + "?username=" + PreferenceDataManager.getUserName() + "&country=" + URLEncoder.encode(country);
        Timber.d("Rate Api url %s", api);
        Ion.with(AppContext.getAccess().getContext())
                .load(api)
                .asString()
                .withResponse()
                .setCallback((e, result) -> {
                    // A transport error or an empty result reports success false with "n/a" for
                    // all three rates.
                    if (e != null || result == null || result.getResult() == null) {
                        Gui.get().run(() -> rateDataFetchResponseListener.rateDataReceived(false, country, "n/a", "n/a", "n/a"));
                        return;
                    }
                    // Parsing runs through Executor.ex, and every listener call is wrapped in
                    // Gui.get().run.
                    Executor.ex(() -> {
                        try {

                            Timber.d("Rate Api : %s", result.getResult());

                            // 100000 marks a category for which no rate was found
                            double landLineMin = 100000;
                            double mobileMin = 100000;
                            double smsMin = 100000;
                            double unknownMin = 100000;
                            double allMin = 100000;

                            JSONArray array = new JSONArray(result.getResult());
                            Timber.d("Rate Api Values : %s", result.getResult());
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.getJSONObject(i);
                                String name;
                                name = jsonObject.getString("name");
                                double rate1 = jsonObject.getDouble("rate");

                                Timber.d("Rate Api Values : " + name + " " + rate1);
                                // Names are matched case-insensitively in the order SMS, MOBILE,
                                // FIXED, so "SMS Mobile" counts only as SMS. Every entry, whatever
                                // its category, also lowers allMin.
                                if (name.toUpperCase().contains("SMS")) {
                                    if (rate1 < smsMin) smsMin = rate1;
                                } else if (name.toUpperCase().contains("MOBILE")) {
                                    if (rate1 < mobileMin) mobileMin = rate1;
                                } else if (name.toUpperCase().contains("FIXED")) {
                                    if (rate1 < landLineMin) landLineMin = rate1;

                                } else {
                                    if (rate1 < unknownMin) {
                                        unknownMin = rate1;
                                    }
                                }

                                if (rate1 < allMin)
                                    allMin = rate1;

                            }

                            Timber.d("Rate Api Values : " + landLineMin + " " + mobileMin + " " + smsMin + " " + unknownMin + " " + allMin);


                            // allMin unchanged means the array was empty or every rate was at
                            // least 100000; this still reports success true, but with "n/a"
                            // everywhere.
                            if (allMin == 100000) {
                                Gui.get().run(() -> {
                                    rateDataFetchResponseListener.rateDataReceived(
                                            true,
                                            country,
                                            "n/a",
                                            "n/a",
                                            "n/a"
                                    );
                                });
                                return;
                            }
                            Timber.d("Rate Api Values : " + landLineMin + " " + mobileMin + " " + smsMin + " " + unknownMin + " " + allMin);

                            // Mobile falls back to the cheapest unclassified rate; if there was
                            // none either, it stays 100000 and is shown as "n/a" below.
                            if (mobileMin == 100000) {
                                mobileMin = unknownMin;
                            }

                            Timber.d("Rate Api Values : " + landLineMin + " " + mobileMin + " " + smsMin + " " + unknownMin + " " + allMin);


                            String finalLandLineMinStr;
                            if (landLineMin != 100000) {
                                // %f always gives six decimals, e.g. 0.5 becomes "0.500000",
                                // trimmed to "0.5", then the currency from Util.getCurrency is
                                // appended after a space.
                                String landLineMinStr = removeTailingZero(String.format(Locale.getDefault(), "%f", landLineMin));
                                finalLandLineMinStr = String.format(Locale.getDefault(), "%s %s", landLineMinStr, Util.getCurrency());
                            } else {
                                finalLandLineMinStr = "n/a";
                            }


                            String finalMobileMinStr;
                            if (mobileMin != 100000) {
                                String mobileMinStr = removeTailingZero(String.format(Locale.getDefault(), "%f", mobileMin));
                                finalMobileMinStr = String.format(Locale.getDefault(), "%s %s", mobileMinStr, Util.getCurrency());
                            } else {
                                finalMobileMinStr = "n/a";
                            }

                            String finalSmsMinStr;
                            if (smsMin != 100000) {
                                String mobileMinStr = removeTailingZero(String.format(Locale.getDefault(), "%f", smsMin));
                                finalSmsMinStr = String.format(Locale.getDefault(), "%s %s", mobileMinStr, Util.getCurrency());
                            } else {
                                finalSmsMinStr = "n/a";
                            }

                            Gui.get().run(() -> {
                                rateDataFetchResponseListener.rateDataReceived(
                                        true,
                                        country,
                                        finalLandLineMinStr,
                                        finalMobileMinStr,
                                        finalSmsMinStr
                                );
                            });

                        } catch (JSONException es) {
                            es.printStackTrace();
                        }
                    });

                });
    }

    /**
     * Strips trailing '0' characters only when a '.' is present, e.g. "0.500000" becomes "0.5",
     * while "100" is left unchanged.
     */
    private static String removeTailingZero(String string) {
        //BDT 0.50000
        if (string.contains(".")) {
            while (string.charAt(string.length() - 1) == '0') {
                string = string.substring(0, string.length() - 1);
            }
        }

        return string;
    }

    public void getSMSRate(String number, SMSRateListener listener) {
        HashMap<String, String> params = new HashMap<>();
        // The dialed number is sent with an "SMS" prefix, e.g. "12345" becomes "SMS12345".
        number = "SMS" + number;
        params.put("dialedNumber", number);
        params.put("username", PreferenceDataManager.getUserName());
        API.getAccess().makeRequestWithoutNonce(
                getRoute(),
                params,
                new ApiResponseListener() {
                    @Override
                    public void onSuccess(String response) {
                        // Success passes a null exception with the first parsed segment; failure
                        // passes an exception wrapping the message with a null value.
                        listener.onSMSRateReceived(null, parseSMSRate(response));
                        System.out.println("Rate " + response);
                    }

                    @Override
                    public void onFailed(String message) {
                        listener.onSMSRateReceived(new Exception(message), null);
                        Timber.d(message);
                    }
                },
                false
        );
    }

    public void getCallRate(String country, CallRateListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", PreferenceDataManager.getUserName());
        params.put("country", country);

        System.out.println("Call Rate " + country);

        API.getAccess().makeRequestWithoutNonce(
                getRoute(),
                params,
                new ApiResponseListener() {
                    @Override
                    public void onSuccess(String response) {
                        System.out.println("Call Rate " + response);
                        // The listener gets every <br>-separated line of the reply, or a single
                        // empty string when nothing was found.
                        listener.onCallRateReceived(null, perseCallRate(response));
                    }

                    @Override
                    public void onFailed(String message) {
                        // Failure passes an exception wrapping the message and a null array.
                        listener.onCallRateReceived(new Exception(message), null);
                    }
                },
                false
        );
    }
}
