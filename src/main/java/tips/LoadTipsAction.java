/*
 * Wraps one call of KnowledgeViewModel.fetchTips as a coroutine body. The constructor captures the
 * view model, the data API ids, the tip record code, the context and the new data version, and
 * invoke hands them on together with the continuation it receives.
 */
package tips;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that loads the tips from the data API (KnowledgeViewModel.fetchTips). */
public final class LoadTipsAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final KnowledgeViewModel viewModel;
    public final String baseId;
    public final String tableId;
    public final String codeTip;
    public final Context context;
    public final String newVersion;

    public LoadTipsAction(KnowledgeViewModel viewModel, String baseId, String tableId, String codeTip, Context context, String newVersion, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.baseId = baseId;
        this.tableId = tableId;
        this.codeTip = codeTip;
        this.context = context;
        this.newVersion = newVersion;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns fetchTips's own result, which is the coroutine suspension marker whenever the
        // fetch suspends.
        return viewModel.fetchTips(context, baseId, tableId, codeTip, newVersion, continuation);
    }
}
