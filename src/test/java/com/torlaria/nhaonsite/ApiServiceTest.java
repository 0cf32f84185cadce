/*
 * Checks the app's login call end to end. Each test sends credentials through APIService's
 * LoginCheck to the server that StandIn.get provides, then inspects the HTTP response. A right
 * password must give 200 with a token and a message, and a wrong one must give 401 with no body.
 */
package com.torlaria.nhaonsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.torlaria.nhaonsite.Database.LoginData.LoginRequest;
import com.torlaria.nhaonsite.Database.LoginData.LoginResponse;
import com.torlaria.nhaonsite.api.APIService;

import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Response;

public class ApiServiceTest {
    /**
     * Runs once for the class, so both tests reach the same server.
     */
    @BeforeClass
    public static void standIn() {
        StandIn.get();
    }

    private static Response<LoginResponse> login(String password) throws Exception {
        return APIService.ApiUtils.INSTANCE.getApiService()
                .LoginCheck("application/json", new LoginRequest("assessor@example.com", password, "password", ""))
                .execute();
    }

    @Test
    public void logsInWithTheUsersPassword() throws Exception {
        Response<LoginResponse> response = login("Assess@123");
        assertEquals(200, response.code());
        assertFalse(response.body().getAccessToken().isEmpty());
        assertEquals("Login successful", response.body().getMessage());
    }

    @Test
    public void refusesAWrongPassword() throws Exception {
        Response<LoginResponse> response = login("wrong");
        assertEquals(401, response.code());
        assertEquals("Unauthorized", response.message());
        // Retrofit puts a non-2xx reply into errorBody, so body() stays null.
        assertNull(response.body());
    }
}
