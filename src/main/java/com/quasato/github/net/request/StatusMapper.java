/*
 * Turns the status of a body-less Response into a Boolean for RxJava's map.
 */
package com.quasato.github.net.request;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.functions.Func1;

/**
 * Answer of a status-only call: 2xx (e.g. 204) is true, 404 is false, anything else an error.
 */
class StatusMapper implements Func1<Response<Void>, Boolean> {

    @Override
    public Boolean call(Response<Void> response) {
        // Checked before isSuccessful, because 404 is not a success status and would otherwise
        // throw.
        if (response.code() == 404) {
            return false;
        }
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        return true;
    }
}
