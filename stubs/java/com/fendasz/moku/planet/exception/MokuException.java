/* Stand-in for the Moku task-wall SDK (vendor service): its start error. */
package com.fendasz.moku.planet.exception;

public class MokuException extends Exception {
    public MokuException(String message) {
        super(message);
    }
}
