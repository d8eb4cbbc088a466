/*
 * Builds one object of the data layer for each Koin request, and the kind fixed at construction
 * chooses which. Kinds 6, 7 and 9 each fetch their input from the same scope. The data source
 * needs the Retrofit qualified "NocoRetrofit", the Retrofit needs the client qualified
 * "NocoOkHttpClient", and the repository needs the unqualified data source. Kind 8 needs nothing.
 */
package ch;

import hf.ApiRepository;
import jf.ApiDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

/**
 * The data module's Koin definitions (DispatchFunction kind 3), picked by kind: 6 the data
 * source, 7 the repository, 8 the "NocoOkHttpClient" OkHttp client, 9 the "NocoRetrofit" Retrofit.
 */
public final class ModuleFactory implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public ModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (kind) {
            case 6:
                return new ApiDataSource((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), new StringQualifier("NocoRetrofit"), null));
            case 7:
                return new ApiRepository((ApiDataSource) scope.get(Reflection.getOrCreateKotlinClass(ApiDataSource.class), null, null));
            case 8:
                return ApiDataSource.createOkHttpClient();
            // Every kind other than 6, 7 and 8 builds the Retrofit.
            default:
                return ApiDataSource.createRetrofit((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), new StringQualifier("NocoOkHttpClient"), null));
        }
    }
}
