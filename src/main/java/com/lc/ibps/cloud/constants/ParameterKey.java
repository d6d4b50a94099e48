/*
 * Shared string constants for the cloud layer: names of the X-Authorization request headers, and
 * request parameter names that follow the fields of an OAuth2 token request.
 */
package com.lc.ibps.cloud.constants;

public interface ParameterKey {
	///CLOUD消息头部Key
	String HEADER_AUTHORIZATION = "X-Authorization-access_token";
	String HEADER_CONTEXT = "X-Authorization-context";
	String HEADER_GATEWAY = "X-Authorization-gateway";
	String HEADER_INNER = "X-Authorization-inner";
	String HEADER_ANONYMOUS = "X-Authorization-anonymous";
	
	/**
	 * http请求认证参数
	 */
	String PARAMETER_ACCESS_TOKEN = "access_token";
	String PARAMETER_GRANT_TYPE = "grant_type";
	String PARAMETER_CLIENT_ID = "client_id";
	String PARAMETER_CLIENT_SECRET = "client_secret";
	String PARAMETER_USERNAME = "username";
	String PARAMETER_PASSWORD = "password";
	/**
	 * Same value as PARAMETER_ACCESS_TOKEN, so either constant names the same parameter.
	 */
	String FORM_ACCESS_TOKEN="access_token";
}
