/*
 * Forwards support tickets and problem reports to the REST API and returns the API's Observable
 * unchanged. For reports, the optional bitmap is first passed to MultipartUtils.createFormData
 * under the image parameter name as image.jpeg.
 */
package com.ixvadex.ogero.data.repository

import android.graphics.Bitmap
import com.ixvadex.ogero.data.api.ApiContract
import com.ixvadex.ogero.data.api.RestApi
import com.ixvadex.ogero.data.repository.domain.SupportRepository
import com.ixvadex.ogero.util.MultipartUtils
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiSupportRepository @Inject constructor(private val api: RestApi) : SupportRepository {
    /**
     * submitTicket takes email before fullName, so changing either parameter list must keep this
     * mapping intact.
     */
    override fun sendTicket(fullName: String, email: String, mobile: String, dslNumber: String, supportType: String, messages: String) =
        api.submitTicket(email, fullName, mobile, dslNumber, supportType, messages)

    override fun sendReport(name: String, email: String, phone: String, message: String, image: Bitmap?) =
        api.sendReport(name, email, phone, message, MultipartUtils.createFormData(image, ApiContract.Param.IMAGE, "image.jpeg"))
}
