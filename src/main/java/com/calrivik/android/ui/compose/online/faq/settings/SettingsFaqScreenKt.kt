/*
 * Holds shared composable lambdas for the settings FAQ screen: a lazy-list spacer item and topic
 * and question item previews. Each one wraps a lambda through composableLambdaInstance with a
 * fixed key and tracking disabled. It is then cast to the Function type that callers invoke with a
 * Composer and an Int.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$SettingsFaqScreenKt` {
    /**
     * The cast is unchecked, so the wrapped lambda must really take LazyItemScope, Composer and
     * Int, or calls fail at runtime.
     */
    internal val faqSpacerItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            738087988,
            false,
            FaqSpacerItemLambda.instance,
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val topicItemPreview: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1668076399,
            false,
            FaqPreviewItemLambda.topicItem,
        ) as Function2<Composer, Int, Unit>

    internal val questionItemPreview: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1830220209,
            false,
            FaqPreviewItemLambda.questionItem,
        ) as Function2<Composer, Int, Unit>
}
