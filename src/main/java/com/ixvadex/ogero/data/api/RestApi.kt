/*
 * Retrofit interface for the server's PHP endpoints under API/, each returning an RxJava
 * Observable of the parsed response. Form-encoded POSTs send @Field values in the body, and GETs
 * send @Query values in the URL. Retrofit drops any parameter whose nullable argument is null. A
 * call runs when it is subscribed, on the subscribing thread unless a scheduler is applied.
 */
package com.ixvadex.ogero.data.api

import com.ixvadex.ogero.data.Values
import com.ixvadex.ogero.data.api.dto.ArticlesResponseDTO
import com.ixvadex.ogero.data.api.dto.LocationResponseDTO
import com.ixvadex.ogero.data.api.dto.LoginDTO
import com.ixvadex.ogero.data.api.dto.ServiceDTO
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface RestApi {

    /**
     * phoneNumber may be null, in which case no PhoneNumber field is sent.
     */
    @FormUrlEncoded
    @POST("${ApiContract.API_PREFIX}/Register.php")
    fun register(
        @Field(ApiContract.Param.EMAIL) email: String,
        @Field(ApiContract.Param.PASSWORD) password: String,
        @Field(ApiContract.Param.FIRST_NAME) firstName: String,
        @Field(ApiContract.Param.LAST_NAME) lastName: String,
        @Field(ApiContract.Param.PHONE_NUMBER) phoneNumber: String?
    ): Observable<Unit>

    @GET("${ApiContract.API_PREFIX}/ResendVerification.php")
    fun resendVerification(@Query(ApiContract.Param.EMAIL) email: String): Observable<Unit>

    @GET("${ApiContract.API_PREFIX}/Slideshow.php")
    fun getBanner(@Query(ApiContract.Param.LANG) language: String): Observable<List<String>>

    /**
     * A null longitude or latitude leaves that key out of the query string. For example,
     * getLocations("en", null, null) requests API/GetLocations.php?Lang=en.
     */
    @GET("${ApiContract.API_PREFIX}/GetLocations.php")
    fun getLocations(
        @Query(ApiContract.Param.LANG) language: String,
        @Query(ApiContract.Param.LONGITUDE) longitude: Double?,
        @Query(ApiContract.Param.LATITUDE) latitude: Double?
    ): Observable<LocationResponseDTO>

    @GET("${ApiContract.API_PREFIX}/ForgotPass.php")
    fun forgotPassword(
        @Query(ApiContract.Param.EMAIL) email: String
    ): Observable<Unit>

    /**
     * Credentials go in the form body while Lang rides in the URL query, for example POST
     * API/Login.php?Lang=en.
     */
    @FormUrlEncoded
    @POST("${ApiContract.API_PREFIX}/Login.php")
    fun login(
        @Field(ApiContract.Param.USERNAME) username: String,
        @Field(ApiContract.Param.PASSWORD) password: String,
        @Query(ApiContract.Param.LANG) language: String
    ): Observable<LoginDTO>

    /**
     * The session field name comes from Values.TAG__SESSION_ID, which is "SessionID".
     */
    @FormUrlEncoded
    @POST("${ApiContract.API_PREFIX}/logout.php")
    fun logout(
        @Field(Values.TAG__SESSION_ID) sessionId: String,
        @Field(ApiContract.Param.USERNAME) username: String
    ): Observable<Unit>

    @FormUrlEncoded
    @POST("${ApiContract.API_PREFIX}/Testimonial.php")
    fun rate(
        @Field(ApiContract.Param.RATING) rating: Int,
        @Field(ApiContract.Param.FULL_NAME) fullName: String,
        @Field(ApiContract.Param.REVIEW) review: String
    ): Observable<List<Unit>>

    @GET("${ApiContract.API_PREFIX}/GetArticles.php")
    fun getArticles(@Query(ApiContract.Param.LANG) language: String): Observable<ArticlesResponseDTO>

    @GET
    fun getArticlesFromUrl(@Url url: String): Observable<ArticlesResponseDTO>

    @GET("${ApiContract.API_PREFIX}/GetServices.php")
    fun getServices(
        @Query(ApiContract.Param.TYPE) type: String,
        @Query(ApiContract.Param.LANG) language: String
    ): Observable<List<ServiceDTO>>

    /**
     * The unnamed image part must be a MultipartBody.Part that carries its own form-data name and
     * body.
     */
    @Multipart
    @POST("${ApiContract.API_PREFIX}/Report.php")
    fun sendReport(
        @Part(ApiContract.Param.FULL_NAME) fullName: String,
        @Part(ApiContract.Param.EMAIL) email: String,
        @Part(ApiContract.Param.PHONE) phone: String,
        @Part(ApiContract.Param.MESSAGE) message: String,
        @Part image: MultipartBody.Part
    ): Observable<Unit>

    /**
     * Both Mobile and an optional PhoneNumber are sent; PhoneNumber is dropped when null.
     */
    @FormUrlEncoded
    @POST("${ApiContract.API_PREFIX}/Ticket.php")
    fun submitTicket(
        @Field(ApiContract.Param.EMAIL) email: String,
        @Field(ApiContract.Param.FULL_NAME) fullName: String,
        @Field(ApiContract.Param.MOBILE) mobile: String,
        @Field(ApiContract.Param.PHONE_NUMBER) phoneNumber: String?,
        @Field(ApiContract.Param.DEPARTMENT) department: String,
        @Field(ApiContract.Param.MESSAGE) message: String
    ): Observable<Unit>

    /**
     * Field names here are literals; "SessionID" and "Username" match Values.TAG__SESSION_ID and
     * ApiContract.Param.USERNAME.
     */
    @FormUrlEncoded
    @POST("${ApiContract.API_PREFIX}/read_push.php")
    fun readPush(
        @Field("SessionID") sessionId: String,
        @Field("Username") username: String?,
        @Field("Ref") ref: String
    ): Observable<Unit>

    /**
     * player_id is the only snake_case field name in this interface; a null username omits that
     * field.
     */
    @FormUrlEncoded
    @POST("${ApiContract.API_PREFIX}/set_user_push.php")
    fun setUserPush(
        @Field("player_id") playerId: String,
        @Field("SessionID") sessionId: String,
        @Field("Username") username: String?
    ): Observable<Unit>
}
