/*
 * Declares the HTTP endpoints of the sales-support backend as a Retrofit interface. Retrofit
 * builds an implementation whose methods each return an unstarted Call, and nothing goes over the
 * network until the caller runs execute() or enqueue() on it. Most read endpoints use GET with
 * query parameters, while writes and a few reads use POST with a form-encoded body. Responses are
 * converted into the storage model classes, except where a raw ResponseBody is returned and the
 * caller reads the bytes itself.
 */
package com.obberel.salesupport.service.network;

import com.obberel.salesupport.service.storage.model.CekStokResponse;
import com.obberel.salesupport.service.storage.model.ConditionResponse;
import com.obberel.salesupport.service.storage.model.CustomerGrosirResponse;
import com.obberel.salesupport.service.storage.model.CustomerResponse;
import com.obberel.salesupport.service.storage.model.DiscountMixProductResponse;
import com.obberel.salesupport.service.storage.model.DiscountMixResponse;
import com.obberel.salesupport.service.storage.model.FlagResponse;
import com.obberel.salesupport.service.storage.model.GudangResponse;
import com.obberel.salesupport.service.storage.model.InventorySalesmanResponse;
import com.obberel.salesupport.service.storage.model.InventorySrResponse;
import com.obberel.salesupport.service.storage.model.KabupatenResponse;
import com.obberel.salesupport.service.storage.model.KecamatanResponse;
import com.obberel.salesupport.service.storage.model.KelurahanResponse;
import com.obberel.salesupport.service.storage.model.KunjunganResponse;
import com.obberel.salesupport.service.storage.model.PaymentResponse;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetailResponse;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangResponse;
import com.obberel.salesupport.service.storage.model.PengembalianDetailResponse;
import com.obberel.salesupport.service.storage.model.PengembalianResponse;
import com.obberel.salesupport.service.storage.model.PenjualanDetailResponse;
import com.obberel.salesupport.service.storage.model.PenjualanResponse;
import com.obberel.salesupport.service.storage.model.PitaResponse;
import com.obberel.salesupport.service.storage.model.PiutangResponse;
import com.obberel.salesupport.service.storage.model.ProdukGudangResponse;
import com.obberel.salesupport.service.storage.model.ProdukResponse;
import com.obberel.salesupport.service.storage.model.ProdukSRResponse;
import com.obberel.salesupport.service.storage.model.ProvinsiResponse;
import com.obberel.salesupport.service.storage.model.QrCodeHistoryResponse;
import com.obberel.salesupport.service.storage.model.RefHargaResponse;
import com.obberel.salesupport.service.storage.model.RefPlafondResponse;
import com.obberel.salesupport.service.storage.model.RuteCustomerResponse;
import com.obberel.salesupport.service.storage.model.RuteResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanGroupTanggalResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanReturResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayatGroupTanggalGudangResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayatResponse;
import com.obberel.salesupport.service.storage.model.TakeOverSalesmanResponse;
import com.obberel.salesupport.service.storage.model.UserResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each annotation path resolves against the base URL of the Retrofit instance that creates this
 * interface, so the paths stay relative. A leading slash would instead resolve from the host root
 * and drop any path segment in the base URL.
 */
public interface BaseApiService {

    /**
     * Credentials travel in the form-encoded request body instead of the URL, with userInfo sent
     * as a third field alongside them.
     */
    @FormUrlEncoded
    @POST("login")
    Call<UserResponse> loginRequest(@Field("userInfo") String userInfo, @Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("cekFlag")
    Call<FlagResponse> cekFlag(@Field("userInfo") String userInfo, @Field("flags") String flags);

    /**
     * Boxed Integer and Long query parameters may be null, and Retrofit leaves a null query value
     * out of the URL instead of sending it empty, so a caller can omit isValidate or aksi by
     * passing null.
     */
    @GET("cekSalesmanStokRiwayatGroupWaktuGudang")
    Call<StokSalesmanRiwayatGroupTanggalGudangResponse> cekSalesmanStokRiwayatGroupWaktuGudang(@Query("salesmanId") Integer salesmanId, @Query("isValidate") Integer isValidate, @Query("aksi") String aksi, @Query("timeStamp") Long timeStamp);

    @GET("cekStokSalesman")
    Call<CekStokResponse> cekSalesmanStok(@Query("salesmanId") Integer salesmanId, @Query("timeStamp") Long timeStamp);

    /**
     * Returns the raw body with no converter applied, so the caller must read it and close it,
     * since an unclosed OkHttp ResponseBody keeps its connection held.
     */
    @GET("checkUpdate")
    Call<ResponseBody> checkUpdate();

    @GET("getCondition")
    Call<ConditionResponse> getCondition();

    /**
     * limit and offset are primitive ints, so unlike the boxed parameters they are always sent. A
     * table is walked by repeating the call with offset advanced by limit, for example offsets 0,
     * 500 and 1000 with limit 500.
     */
    @GET("getCustomer")
    Call<CustomerResponse> getCustomer(@Query("limit") int limit, @Query("offset") int offset, @Query("salesmanId") Integer salesmanId);

    @GET("getCustomerAkses")
    Call<CustomerResponse> getCustomerAkses(@Query("salesmanId") Integer salesmanId);

    @GET("getCustomerGrosir")
    Call<CustomerGrosirResponse> getCustomerGrosir(@Query("branchId") Integer branchId);

    @GET("getCustomerToday")
    Call<CustomerResponse> getCustomerToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    @GET("getDiscountMix")
    Call<DiscountMixResponse> getDiscountMix(@Query("branchId") Integer branchId);

    @GET("getDiscountMixProduct")
    Call<DiscountMixProductResponse> getDiscountMixProduct(@Query("branchId") Integer branchId);

    @GET("getDiscountMixProductToday")
    Call<DiscountMixProductResponse> getDiscountMixProductToday(@Query("branchId") Integer branchId, @Query("dateNow") String dateNow);

    @GET("getDiscountMixToday")
    Call<DiscountMixResponse> getDiscountMixToday(@Query("branchId") Integer branchId, @Query("dateNow") String dateNow);

    @GET("getGudangBranch")
    Call<GudangResponse> getGudangBranch(@Query("branchId") Integer branchId);

    @GET("getInventorySalesman")
    Call<InventorySalesmanResponse> getInventorySalesman(@Query("salesmanId") Integer salesmanId);

    /**
     * The query key comes from the annotation, not the Java parameter name, so this value goes out
     * as id_sr even though the parameter is named salesmanId.
     */
    @GET("getInventorySr")
    Call<InventorySrResponse> getInventorySr(@Query("id_sr") Integer salesmanId);

    /**
     * Uses the same limit/offset paging as getCustomer, and getKecamatan, getKelurahan and
     * getProvinsi follow the identical pattern.
     */
    @GET("getKabupaten")
    Call<KabupatenResponse> getKabupaten(@Query("limit") int limit, @Query("offset") int offset);

    @GET("getKecamatan")
    Call<KecamatanResponse> getKecamatan(@Query("limit") int limit, @Query("offset") int offset);

    @GET("getKelurahan")
    Call<KelurahanResponse> getKelurahan(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * The method name differs from the server path, so renaming the method is harmless, but the
     * path string must keep matching the endpoint.
     */
    @GET("getKunjunganbyCustomerToday")
    Call<KunjunganResponse> getKunjunganToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    /**
     * Like checkUpdate, the daily report comes back as a raw body, so its format is parsed by the
     * caller rather than by a converter.
     */
    @GET("getLaporanHarianNew")
    Call<ResponseBody> getLaporanHarianNew(@Query("branchId") Integer branchId, @Query("salesmanId") Integer salesmanId, @Query("date") String date, @Query("timeStamp") Long timeStamp);

    @GET("getPayment")
    Call<PaymentResponse> getPayment(@Query("salesmanId") Integer salesmanId);

    @GET("getPaymentToday")
    Call<PaymentResponse> getPaymentToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    @GET("getPembayaran")
    Call<PembayaranPiutangResponse> getPembayaran(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    @FormUrlEncoded
    @POST("getPembayaranDetail")
    Call<PembayaranPiutangDetailResponse> getPembayaranDetail(@Field("pembayaranId") String pembayaranId);

    @GET("getPembayaranDetailToday")
    Call<PembayaranPiutangDetailResponse> getPembayaranDetailToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    @GET("getPembayaranToday")
    Call<PembayaranPiutangResponse> getPembayaranToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    @GET("getPengembalianDetailbyPengembalianToday")
    Call<PengembalianDetailResponse> getPengembalianDetailToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    @GET("getPengembalianbySalesmanToday")
    Call<PengembalianResponse> getPengembalianToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    /**
     * The server path is getPenjualanbyCustomer even though the only field sent is salesmanId.
     */
    @FormUrlEncoded
    @POST("getPenjualanbyCustomer")
    Call<PenjualanResponse>  getPenjualan(@Field("salesmanId") Integer salesmanId);

    @FormUrlEncoded
    @POST("getPenjualanDetail")
    Call<PenjualanDetailResponse> getPenjualanDetail(@Field("salesmanId") Integer salesmanId);

    @GET("getPenjualanDetailToday")
    Call<PenjualanDetailResponse> getPenjualanDetailToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    @GET("getPenjualanToday")
    Call<PenjualanResponse>  getPenjualanToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    @GET("getPita")
    Call<PitaResponse> getPita();

    @FormUrlEncoded
    @POST("getPiutang")
    Call<PiutangResponse> getPiutang(@Field("salesmanId") Integer salesmanId, @Field("dateNow") String dateNow);

    @GET("getPiutangToday")
    Call<PiutangResponse> getPiutangToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    @GET("getProduk")
    Call<ProdukResponse> getProduk();

    @GET("getProdukBranch")
    Call<ProdukSRResponse> getProdukBranch(@Query("branchId") Integer branchId, @Query("salesmanId") Integer salesmanId);

    @GET("getProdukGudang")
    Call<ProdukGudangResponse> getProdukGudang(@Query("branchId") Integer branchId, @Query("condition") String condition, @Query("timeStamp") Long timeStamp);

    @GET("getProvinsi")
    Call<ProvinsiResponse> getProvinsi(@Query("limit") int limit, @Query("offset") int offset);

    @GET("getRefHarga")
    Call<RefHargaResponse> getRefHarga(@Query("branchId") Integer branchId, @Query("salesmanTipe") String salesmanTipe, @Query("salesmanId") Integer salesmanId);

    @GET("getRefPlafond")
    Call<RefPlafondResponse> getRefPlafond(@Query("branchId") Integer branchId);

    @GET("getRefPlafondToday")
    Call<RefPlafondResponse> getRefPlafondToday(@Query("branchId") Integer branchId, @Query("dateNow") String dateNow);

    @GET("getRequestSO")
    Call<StokSalesmanGroupTanggalResponse> getRequestSO(@Query("salesmanId") Integer salesmanId, @Query("condition") String condition, @Query("timeStamp") Long timeStamp);

    @GET("getRute")
    Call<RuteResponse> getRute(@Query("salesmanId") Integer salesmanId);

    @GET("getRuteCustomer")
    Call<RuteCustomerResponse> getRuteCustomer(@Query("salesmanId") Integer salesmanId);

    @GET("getRuteCustomerToday")
    Call<RuteCustomerResponse> getRuteCustomerToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    @GET("getRuteToday")
    Call<RuteResponse> getRuteToday(@Query("salesmanId") Integer salesmanId, @Query("dateNow") String dateNow);

    @GET("getSalesmanStok")
    Call<StokSalesmanResponse> getSalesmanStok(@Query("salesmanId") Integer salesmanId, @Query("isComplete") Integer isComplete);

    /**
     * The Java parameter is named timestamp, but the annotation sends it under timeStamp, matching
     * the other endpoints.
     */
    @GET("getSalesmanStokToday")
    Call<StokSalesmanResponse> getSalesmanStokToday(@Query("salesmanId") Integer salesmanId, @Query("timeStamp") Long timestamp);

    @GET("getStokRetur")
    Call<StokSalesmanReturResponse> getStokRetur(@Query("salesmanId") Integer salesmanId, @Query("condition") String condition, @Query("timeStamp") Long timeStamp);

    /**
     * Also a raw body, because the take-over recommendation is not mapped to a model class.
     */
    @GET("getTakeOverRecom")
    Call<ResponseBody> getTakeOverRecom(@Query("salesmanId") Integer salesmanId, @Query("timeStamp") Long timeStamp);

    @GET("getTakeOverToday")
    Call<TakeOverSalesmanResponse> getTakeOverToday(@Query("salesmanId") Integer salesmanId, @Query("timeStamp") Long timeStamp);

    /**
     * salesman_id is sent under the form key salesmanId.
     */
    @FormUrlEncoded
    @POST("getUserDetail")
    Call<UserResponse> getUserDetail(@Field("salesmanId") Integer salesman_id);

    /**
     * Each insert endpoint takes one string field holding all the record data. Beyond URL
     * form-encoding the string, the interface does no encoding of its own, so its inner format is
     * set entirely by the caller and must match what the server parses.
     */
    @FormUrlEncoded
    @POST("insertCustomer")
    Call<CustomerResponse> insertCustomer(@Field("customer") String customer);

    @FormUrlEncoded
    @POST("insertInventorySalesman")
    Call<InventorySalesmanResponse> insertInventorySalesman(@Field("inventory_salesmen") String inventory_salesmen);

    @FormUrlEncoded
    @POST("insertKunjungan")
    Call<KunjunganResponse> insertKunjungan(@Field("kunjungan") String kunjungan);

    @FormUrlEncoded
    @POST("insertPayment")
    Call<PaymentResponse> insertPayment(@Field("payment") String payment);

    @FormUrlEncoded
    @POST("insertPembayaran")
    Call<PembayaranPiutangResponse> insertPembayaran(@Field("pembayaran") String pembayaran);

    @FormUrlEncoded
    @POST("insertPembayaranDetail")
    Call<PembayaranPiutangDetailResponse> insertPembayaranDetail(@Field("pembayaran_detail") String pembayaran_detail);

    @FormUrlEncoded
    @POST("insertPengembalian")
    Call<PengembalianResponse> insertPengembalian(@Field("pengembalian") String pengembalian);

    @FormUrlEncoded
    @POST("insertPengembalianDetail")
    Call<PengembalianDetailResponse> insertPengembalianDetail(@Field("pengembalian_detail") String pengembalian_detail);

    @FormUrlEncoded
    @POST("insertPenjualan")
    Call<PenjualanResponse> insertPenjualan(@Field("penjualan") String penjualan);

    @FormUrlEncoded
    @POST("insertPenjualanDetail")
    Call<PenjualanDetailResponse> insertPenjualanDetail(@Field("penjualan_detail") String penjualan_detail);

    @FormUrlEncoded
    @POST("insertPiutang")
    Call<PiutangResponse> insertPiutang(@Field("piutang") String piutang);

    /**
     * The method name says QR code history, but the request goes to insertCustomerQrCode under the
     * field qrCodeHistory.
     */
    @FormUrlEncoded
    @POST("insertCustomerQrCode")
    Call<QrCodeHistoryResponse> insertQrCodeHistory(@Field("qrCodeHistory") String qrCodeHistory);

    /**
     * Mixes plain ids with one string field, lastStok, in the same form body, and Retrofit drops a
     * null branchId or salesmanId from the body instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("insertStokAwal")
    Call<StokSalesmanResponse> insertStokAwal(@Field("branchId") Integer branchId, @Field("salesmanId") Integer salesmanId, @Field("lastStok") String lastStok);

    @FormUrlEncoded
    @POST("insertStokRiwayat")
    Call<StokSalesmanRiwayatResponse> insertStokRiwayat(@Field("stokRiwayat") String stokRiwayat);

    /**
     * Both salesman ids and the timestamp go in the form body, with the source and destination
     * distinguished only by their field names.
     */
    @FormUrlEncoded
    @POST("insertTakeOverSalesman")
    Call<TakeOverSalesmanResponse> insertTakeOver(@Field("salesmanIdSource") Integer salesmanIdSource, @Field("salesmanIdDestination") Integer salesmanIdDestination, @Field("timeStamp") Long timeStamp);

    /**
     * The updateAccept endpoints each send a confirmKey next to the data being accepted, and this
     * one also carries the salesman, the stock history string and a condition value.
     */
    @FormUrlEncoded
    @POST("updateAcceptReturGudang")
    Call<StokSalesmanResponse> updateAcceptReturGudang(@Field("salesmanId") Integer salesmanId, @Field("stokRiwayat") String stokRiwayat, @Field("confirmKey") String confirmKey, @Field("condition") String condition, @Field("timeStamp") Long timeStamp);

    /**
     * Unlike the other accept calls, this one identifies its rows by a listId string rather than
     * by a salesmanId.
     */
    @FormUrlEncoded
    @POST("updateAcceptSO")
    Call<StokSalesmanResponse> updateAcceptSO(@Field("listId") String listId, @Field("confirmKey") String confirmKey, @Field("timeStamp") Long timeStamp);

    /**
     * Same shape as updateAcceptReturGudang, without the condition field.
     */
    @FormUrlEncoded
    @POST("updateAcceptStok")
    Call<StokSalesmanResponse> updateAcceptStok(@Field("salesmanId") Integer salesmanId, @Field("stokRiwayat") String stokRiwayat, @Field("confirmKey") String confirmKey, @Field("timeStamp") Long timeStamp);

}
