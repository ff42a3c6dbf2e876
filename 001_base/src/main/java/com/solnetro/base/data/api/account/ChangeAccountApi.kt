/*
 * Sends number-change requests to one shared route through the API singleton, with newPin going
 * out as newNumber. Each function builds a fresh form map with newNumber and type "update", adds
 * its own fields, then checks connectivity. Without a connection no request is made and the
 * listener gets onFailed with a localized message. The two OTP-style calls add Huawei auth fields
 * only for one sign-up type, while the third sends apiName, token and uid instead.
 */
package com.solnetro.base.data.api.account

import com.solnetro.base.apputil.Util
import com.solnetro.base.apputil.arch.AppContext
import com.solnetro.base.apputil.arch.Supplier
import com.revesoft.api.fileApi.API
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener
import com.revesoft.dialer.appdata.R
import com.revesoft.itelmobiledialer.types.SignUpType

import java.util.HashMap

object ChangeAccountApi {
    /**
     * All three calls post to this route, so the server tells them apart only by which form fields
     * are present.
     */
    private const val route = "api/v2/changeSignUpNumber.jsp"
    /**
     * This builds the same form as the OTP overload of changeAccount but without the otp field.
     */
    fun otpRequest(newPin: String,formattedNumber:String,signupType: SignUpType ?,apiResponseListener: ApiResponseListener) {
        val formData = HashMap<String, String>()
        formData["newNumber"] = newPin
        formData["type"] = "update"
        // A null or any other signupType adds no auth fields, so formattedNumber is then not sent.
        if (signupType == SignUpType.ITEL_OTP_HUAWEI___NUMBER) {
            formData["authType"] = "huawei"
            formData["authNumber"] = formattedNumber
        }
        // The connectivity check runs after the map is built, so an offline call still does the
        // map work but skips the request.
        if (Util.hasConnection(AppContext.getAccess().context)) {
            API.getAccess().makeRequest(route, formData, null, apiResponseListener, false
            )
        } else {
            apiResponseListener.onFailed(Supplier.getString(R.string.could_not_communicate_with_server))
        }
    }

    fun changeAccount(newPin: String, otp: String,formattedNumber:String,signupType: SignUpType ?,
        apiResponseListener: ApiResponseListener) {
        val formData = HashMap<String, String>()
        formData["newNumber"] = newPin
        formData["otp"] = otp
        formData["type"] = "update"
        if (signupType == SignUpType.ITEL_OTP_HUAWEI___NUMBER) {
            formData["authType"] = "huawei"
            formData["authNumber"] = formattedNumber
        }
        if (Util.hasConnection(AppContext.getAccess().context)) {
            API.getAccess().makeRequest(route, formData, null, apiResponseListener, false)
        } else {
            apiResponseListener.onFailed(Supplier.getString(R.string.could_not_communicate_with_server))
        }
    }
    /**
     * This overload carries neither otp nor the Huawei auth fields.
     */
    fun changeAccount(newPin: String,apiName:String,token:String,uid:String,apiResponseListener: ApiResponseListener) {
        val formData = HashMap<String, String>()
        formData["newNumber"] = newPin
        formData["type"] = "update"
        formData["apiName"] = apiName
        formData["token"] = token
        formData["uid"] = uid
        if (Util.hasConnection(AppContext.getAccess().context)) {
            API.getAccess().makeRequest(route, formData, null, apiResponseListener, false)
        } else {
            apiResponseListener.onFailed(Supplier.getString(R.string.could_not_communicate_with_server))
        }
    }
}
