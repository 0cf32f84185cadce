package com.torlaria.nhaonsite;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

import onsite.OnsiteApiStub;

/** The onsite API stand-in (stubs/), started once per class loader, with the app pointed at it. */
public final class StandIn {
    private static OnsiteApiStub stub;

    private StandIn() {
    }

    public static synchronized OnsiteApiStub get() {
        if (stub == null) {
            try {
                stub = OnsiteApiStub.start(0, Paths.get("stubs/onsite/onsite-data.json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("onsite.api.url", stub.baseUrl());
        }
        return stub;
    }
}
