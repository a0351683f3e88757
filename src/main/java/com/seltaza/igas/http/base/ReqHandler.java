/*
 * The callback contract for APIHelper requests; T is the Result type delivered to onSuccess and
 * onFail.
 */
package com.seltaza.igas.http.base;

/**
 * Receives one request's progress, always on the main thread: onStart, then onSuccess or onFail,
 * then onDone.
 */
public interface ReqHandler<T> {
    void onStart();

    void onSuccess(T obj);

    void onFail(T obj);

    void onDone();
}
