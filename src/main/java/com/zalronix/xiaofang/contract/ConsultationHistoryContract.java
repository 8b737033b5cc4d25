/*
 * Adds no methods; it gives the history service a second name for callers that import this type.
 */
package com.zalronix.xiaofang.contract;

/**
 * Api-side name of ConsultationContract.ConsultationHistoryService.
 */
public interface ConsultationHistoryContract {

    interface ConsultationHistoryService extends ConsultationContract.ConsultationHistoryService {
    }
}
