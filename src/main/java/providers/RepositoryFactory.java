package providers;

import hf.ApiRepository;
import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;

/** Koin lookup of the data API repository for a screen. */
public final class RepositoryFactory implements Function0<ApiRepository> {
    public final Object owner;
    public final int kind;

    public RepositoryFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ApiRepository invoke() {
        return KoinJavaComponent.get(ApiRepository.class);
    }
}
