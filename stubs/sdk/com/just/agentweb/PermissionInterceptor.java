/*
 * Stand-in: AgentWeb's permission interceptor (com.just.agentweb, not served here). True keeps the page
 * from getting the permission it asks for.
 */
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
