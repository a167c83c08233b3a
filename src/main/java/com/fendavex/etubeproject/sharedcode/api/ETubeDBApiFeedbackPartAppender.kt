/*
 * Captures a FeedbackRequest so that, when later given a multipart builder, it forwards both to
 * ETubeDBApi.appendFeedbackPart.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackRequest

class ETubeDBApiFeedbackPartAppender(val request: FeedbackRequest) : (MultiPartContent.Builder) -> Any? {

    override fun invoke(builder: MultiPartContent.Builder): Any? {
        return ETubeDBApi.appendFeedbackPart(request, builder)
    }
}
