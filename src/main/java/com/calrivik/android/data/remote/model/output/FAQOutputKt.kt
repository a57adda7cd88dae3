/*
 * Maps an FAQ transfer object into FAQOutput, making one content entry per group; null groups and
 * null items are kept as entries rather than skipped.
 */
package com.calrivik.android.data.remote.model.output

fun FAQOutputDto.toModel(): FAQOutput {
    val content = this.group?.map { faqGroup ->
        val question = faqGroup?.items?.map { faqItem ->
            FAQQuestion(faqItem?.question, faqItem?.answer)
        }
        FAQContent(faqGroup?.title, question)
    }
    return FAQOutput(content)
}
