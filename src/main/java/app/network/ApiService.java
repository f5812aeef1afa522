/*
 * Retrofit endpoint declarations. The two template calls are relative POST paths that send sort_by
 * and cat_id as query parameters. The @Url calls take a full address per request and add the given
 * headers.
 */
package app.network;

import com.evnora.ticktock.ModelClass.GameResponse;
import com.evnora.ticktock.ModelClass.ModelVideoListData;
import com.evnora.ticktock.ModelClass.ModelVideoListDataByCategory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The parameter named category is sent as sort_by.
     */
    @POST("get-templates")
    Call<ModelVideoListData> getTemplates(
            @Query("sort_by") String category
    );

    @POST("get-cat-templates")
    Call<ModelVideoListDataByCategory> getCategoryTemplates(
            @Query("sort_by") String category,
            @Query("cat_id") String cat_id
    );

    /**
     * The token and key values become the Authorization and key headers of this one request.
     */
    @GET
    Call<Object> fetchWithAuth(
            @Url String url,
            @Header("Authorization") String authToken,
            @Header("key") String keyHeader
    );

    @GET
    Call<Object> fetchUrl(@Url String url);

    @GET
    Call<GameResponse> getGameList(@Url String url);

    @GET
    Call<Object> fetchWithHeaders(
            @Url String url,
            @Header("x-app-version") String version,
            @Header("x-userid") String userId
    );

}
