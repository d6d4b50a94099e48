/*
 * Unit tests for the generic provider's helpers. They cover AND and OR query filters built from an
 * API request, page-list conversion, result envelopes and the result factory. They also cover
 * access to the current servlet request and response, the injected multipart resolver and the map
 * builder. Each test calls a bare subclass directly, except the resolver check, which starts a
 * small annotation context.
 */
package com.lc.ibps.cloud.provider;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.api.base.query.Direction;
import com.lc.ibps.api.base.query.FieldRelation;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.db.model.DefaultQueryField;
import com.lc.ibps.base.framework.page.PageList;
import com.lc.ibps.base.framework.page.PageResult;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.cloud.entity.APIRequestParameter;
import com.lc.ibps.cloud.entity.APIRequestSort;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.factory.APIResultFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.multipart.support.StandardServletMultipartResolver;

class GenericProviderTest {

	/**
	 * Empty subclass, giving the tests a concrete instance they can create and register as a bean.
	 */
	static class Provider extends GenericProvider {
	}

	private final Provider provider = new Provider();

	/**
	 * Builds a request with one parameter, one sort on NAME in the given order and page 2 of size
	 * 10, so each test varies only key, value and order.
	 */
	static APIRequest request(String key, String value, String order) {
		APIRequestParameter parameter = new APIRequestParameter();
		parameter.setKey(key);
		parameter.setValue(value);
		APIRequestSort sort = new APIRequestSort();
		sort.setField("NAME");
		sort.setOrder(order);
		APIRequest request = new APIRequest();
		request.setParameters(Collections.singletonList(parameter));
		request.setSorts(Collections.singletonList(sort));
		request.setRequestPage(new APIRequestPage(2, 10));
		return request;
	}

	@Test
	void queryFilterByAnd() {
		// INT converts the value, so "30" must come back as a number, not as the string.
		QueryFilter filter = provider.getQueryFilter(request("Q^AGE^INT", "30", "desc"));
		assertEquals(FieldRelation.AND, filter.getFieldLogic().getFieldRelation());
		DefaultQueryField field = (DefaultQueryField) filter.getFieldLogic().getWhereClauses().get(0);
		assertEquals("AGE", field.getField());
		// The expected 30 is boxed to Integer, so a Long or String value would fail this check.
		assertEquals(30, field.getValue());
		assertEquals(2, filter.getPage().getPage());
		assertEquals(10, filter.getPage().getLimit());
		// Lowercase "desc" must still parse to DESC.
		assertEquals(Direction.DESC, filter.getFieldSortList().get(0).getDirection());
		// Without a request argument, a filter still exists but has no conditions; a null request
		// yields no filter at all.
		assertNull(provider.getQueryFilter().getFieldLogic());
		assertNull(provider.getQueryFilter((APIRequest) null));
	}

	@Test
	void queryFilterByOr() {
		QueryFilter filter = provider.getQueryFilterByOr(request("Q^NAME^SL", "li", "asc"));
		assertEquals(FieldRelation.OR, filter.getFieldLogic().getFieldRelation());
		// SL wraps the value in % on both sides, so "li" becomes "%li%".
		assertEquals("%li%", ((DefaultQueryField) filter.getFieldLogic().getWhereClauses().get(0)).getValue());
	}

	@Test
	void badOrderOrNumberEndsInBaseException() {
		// "up" is not a Direction and "abc" is not an integer; both failures must end as
		// BaseException.
		assertThrows(BaseException.class, () -> provider.getQueryFilter(request("Q^AGE^INT", "30", "up")));
		assertThrows(BaseException.class, () -> provider.getQueryFilterByOr(request("Q^AGE^INT", "abc", "asc")));
	}

	@Test
	void apiPageList() {
		List<String> rows = Arrays.asList("a", "b");
		// A plain list carries no paging data, so the page summary stays null.
		assertNull(provider.getAPIPageList(rows).getPageResult());
		APIPageList<String> pageList = provider.getAPIPageList(new PageList<String>(rows, new PageResult(2, 10, 25)));
		assertEquals(rows, pageList.getDataResult());
		assertEquals(2, pageList.getPageResult().getPage());
		assertEquals(25, pageList.getPageResult().getTotalCount());
		// 25 rows at 10 per page need 3 pages: two full pages and one with 5 rows.
		assertEquals(3, pageList.getPageResult().getTotalPages());
	}

	@Test
	void results() {
		APIResult<String> result = provider.setResult(new APIResult<String>(), 200, "ok", "data");
		assertEquals(200, result.getState());
		assertEquals("data", result.getData());
		// A warning result has no exception, so cause stays null.
		assertNull(provider.setWarnResult(new APIResult<String>(), 400, "warn").getCause());
		// The root cause sits one level down; the cause text must name the inner
		// IllegalStateException and its message.
		Exception e = new RuntimeException(new IllegalStateException("broken"));
		result = provider.setExceptionResult(new APIResult<String>(), 500, "error", e);
		assertEquals("error", result.getMessage());
		assertTrue(result.getCause().contains("IllegalStateException: broken"));
	}

	@Test
	void resultFactory() {
		// The factory takes the raw class; "R1" must land in variables under reasonCode, and
		// "denied" must become cause.
		APIResult<Object> result = APIResultFactory.build(APIResult.class, 401, "R1", "denied");
		assertEquals(401, result.getState());
		assertEquals("denied", result.getCause());
		assertEquals("R1", result.getVariables().get("reasonCode"));
	}

	@Test
	void requestResponseAndResolver() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		MockHttpServletResponse response = new MockHttpServletResponse();
		// Binds mock request and response to the current thread, so the provider's getters have
		// objects to return.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request, response));
		try {
			assertSame(request, provider.getRequest());
			// Fetching the request or response is expected to set UTF-8 on it as a side effect.
			assertEquals("UTF-8", request.getCharacterEncoding());
			assertSame(response, provider.getResponse());
			assertEquals("UTF-8", response.getCharacterEncoding());
		} finally {
			// Clears the thread binding even when an assertion fails, so later tests on this
			// thread see no stale request.
			RequestContextHolder.resetRequestAttributes();
		}
		// Registers both classes so Spring can wire the resolver bean into the provider; the
		// provider must then hold that exact instance.
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
				StandardServletMultipartResolver.class, Provider.class)) {
			assertSame(context.getBean(StandardServletMultipartResolver.class),
					context.getBean(Provider.class).getMultipartResolver());
		}
	}

	@Test
	void mapBuilder() {
		// Map equality ignores implementation, so the built one-entry map must equal a singleton
		// map holding "a" mapped to 1.
		assertEquals(Collections.singletonMap("a", 1), provider.b().put("a", 1).build());
	}
}
