/*
 * Adds no methods; it only renames the submit-answer request interface.
 */
package com.zalronix.xiaofang.contract;

/**
 * Api-side name of SubmitAnswerContainer.
 */
public interface SingleSubmitContract {

    interface SubmitAnswerContract extends SubmitAnswerContainer.SubmitAnswerContract {
    }
}
