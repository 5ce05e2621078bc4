/*
 * Sends GET, POST, PATCH, PUT and DELETE requests asynchronously with the JDK HttpClient and
 * retries them with exponential back-off. Each public verb method sets the method and body on a
 * new builder and passes it to sendRequest. sendRequest adds the URI, one fixed header, a 30
 * second timeout and the caller's headers, then starts sendWithRetry at attempt 1 with a 125 ms
 * delay. Every completed attempt goes to handleResult, which asks shouldRetry and then either
 * sleeps and recurses with a doubled delay or ends the chain. The label and debug flag only feed
 * log lines.
 */
package com.lanteza.wms.wowzavideo.api;

import com.lanteza.util.StringUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public class HttpRequestHandler {

	/**
	 * Upper bound on a single back-off sleep. Starting from 125 ms and doubling, the ninth retry
	 * sleep reaches exactly this value.
	 */
	private static final long MAX_DELAY_MS = 32000;
	/**
	 * Counts the first attempt too, so shouldRetry allows at most nine retries.
	 */
	private static final int MAX_ATTEMPTS = 10;
	private final IApplicationInstance appInstance;
	private final String label;
	private final boolean debug;
	private static final Class<HttpRequestHandler> clazz = HttpRequestHandler.class;
	private static final String className = clazz.getSimpleName();
	private final WMSLogger logger;

	public HttpRequestHandler(final IApplicationInstance appInstance, final String label, final boolean debug)
	{
		this.appInstance = appInstance;
		this.label = label;
		this.debug = debug;
		// Debug logging calls appInstance.getContextStr, so a null appInstance fails as soon as
		// debug is on.
		logger = WMSLoggerFactory.getLoggerObj(clazz, appInstance);
	}

	public CompletableFuture<HttpResponse<String>> getWithRetry(URI uri)
	{
		// Passes an empty map because sendRequest iterates the headers without a null check.
		return getWithRetry(uri, Collections.emptyMap());
	}

	public CompletableFuture<HttpResponse<String>> getWithRetry(URI uri, Map<String, String> headers)
	{
		if(debug)
		{
			int key = CommandInterfaceRequestEncoder$1.insert();
			int key2 = CommandInterfaceRequestEncoder$1.insert();
			logger.info(className + CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 15) : "", 813 / 171)+appInstance.getContextStr() + "" + label + CommandInterfaceRequestEncoder$1.insert(key2 * 5 % key2 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 57), 117 - 56) + uri);
		}
		return sendRequest(HttpRequest.newBuilder().GET(), uri, headers);
	}

	public CompletableFuture<HttpResponse<String>> postWithRetry(URI uri, String body, Map<String, String> headers)
	{
		if(debug)
		{
			int key = CommandInterfaceRequestEncoder$1.insert();
			int key2 = CommandInterfaceRequestEncoder$1.insert();
			int key3 = CommandInterfaceRequestEncoder$1.insert();
			// Unlike the other verbs, the POST trace also writes the full request body to the log.
			logger.info(className + CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 26), -52 - -32) + appInstance.getContextStr() + "" + label + CommandInterfaceRequestEncoder$1.insert(key2 * 2 % key2 != 0 ? LiveStreamRecorderBase$1.startsWith(53, "") : "", -51 - -50) + uri+CommandInterfaceRequestEncoder$1.insert(key3 * 3 % key3 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(80, ""), 60 - 41) + body);
		}
		// A null body sends no content, while an empty string still goes through ofString.
		HttpRequest.BodyPublisher publisher = body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body);
		HttpRequest.Builder builder = HttpRequest.newBuilder().POST(publisher);
		// The extra header is set only when StringUtils.isEmpty reports body content.
		if(StringUtils.isEmpty(body) == false)
		{
			int key = CommandInterfaceRequestEncoder$1.insert();
			String headerName = CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 78), 27 - -16);
			int key2 = CommandInterfaceRequestEncoder$1.insert();
			builder.header(headerName, CommandInterfaceRequestEncoder$1.insert(key2 * 5 % key2 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 110) : "", 17 * 9));
		}
		return sendRequest(builder, uri, headers);
	}

	public CompletableFuture<HttpResponse<String>> patchWithRetry(URI uri, String body, Map<String, String> headers)
	{
		if(debug)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			int key2 = LiveStreamRecorderBase$1.startsWith();
			logger.info(className + LiveStreamRecorderBase$1.startsWith(80 + 22, key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 35) : "") + appInstance.getContextStr() + "" + label + LiveStreamRecorderBase$1.startsWith(232 / 49, key2 * 4 % key2 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 55)) + uri);
		}
		HttpRequest.BodyPublisher publisher = body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body);
		int methodKey = LiveStreamRecorderBase$1.startsWith();
		// Uses the generic method(name, publisher) form with a method name computed at run time,
		// and applies the same null-body rule as POST.
		HttpRequest.Builder builder = HttpRequest.newBuilder().method(LiveStreamRecorderBase$1.startsWith(918 / 177, methodKey * 3 % methodKey == 0 ? "" : LiveStreamRecorderBase$1.startsWith(7, "")), publisher);
		if(StringUtils.isEmpty(body) == false)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			String headerName = LiveStreamRecorderBase$1.startsWith(-62 - -47, key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(13, "") : "");
			int key2 = LiveStreamRecorderBase$1.startsWith();
			builder.header(headerName, LiveStreamRecorderBase$1.startsWith(33 * 27, key2 * 2 % key2 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 123)));
		}
		return sendRequest(builder, uri, headers);
	}
	
	public CompletableFuture<HttpResponse<String>> putWithRetry(URI uri, byte[] body, Map<String, String> headers)
	{
		if(debug)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			int key2 = LiveStreamRecorderBase$1.startsWith();
			logger.info(className + LiveStreamRecorderBase$1.startsWith(-47 - -53, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(113, "") : "") + appInstance.getContextStr() + "" + label + LiveStreamRecorderBase$1.startsWith(-14 - 17, key2 * 5 % key2 != 0 ? LiveStreamRecorderBase$1.startsWith(87, "") : "") + uri);
		}
		// PUT sends raw bytes and, unlike POST and PATCH, adds no header that depends on the body.
		HttpRequest.BodyPublisher publisher = body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body);
		HttpRequest.Builder builder = HttpRequest.newBuilder().PUT(publisher);
		return sendRequest(builder, uri, headers);
	}
	
	public CompletableFuture<HttpResponse<String>> deleteWithRetry(URI uri)
	{
		return deleteWithRetry(uri, Collections.emptyMap());
	}

	public CompletableFuture<HttpResponse<String>> deleteWithRetry(URI uri, Map<String, String> headers)
	{
		if(debug)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			int key2 = LiveStreamRecorderBase$1.startsWith();
			logger.info(className + LiveStreamRecorderBase$1.startsWith(1093 / 222, key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 123)) + appInstance.getContextStr() + "" + label + LiveStreamRecorderBase$1.startsWith(108 - 61, key2 * 4 % key2 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(84, "")) + uri);
		}
		// DELETE goes out without a body and with only the fixed and caller headers.
		return sendRequest(HttpRequest.newBuilder().DELETE(), uri, headers);
	}

	private final CompletableFuture<HttpResponse<String>> sendRequest(HttpRequest.Builder request, URI uri,
	        Map<String, String> headers)
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String headerName = LiveStreamRecorderBase$1.startsWith(1236 / 238, key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(14, ""));
		int key2 = LiveStreamRecorderBase$1.startsWith();
		// Every request gets this fixed header before the caller's headers. The 30 second timeout
		// applies to each attempt, because the same built request is resent on every retry.
		request
		        .uri(uri)
		        .header(headerName, LiveStreamRecorderBase$1.startsWith(3 * 53, key2 * 4 % key2 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(13, "")))
		        .timeout(Duration.ofSeconds(30));

		// Builder.header appends rather than replaces, so a caller header with the fixed header's
		// name sends both values.
		headers.forEach(request::header);

		// Builds a new client for every call and reuses it only across that call's retries. NORMAL
		// follows redirects except from HTTPS to HTTP. The first attempt is 1 and the first delay
		// is 5 * 25 = 125 ms.
		return sendWithRetry(HttpClient.newBuilder()
		        .followRedirects(HttpClient.Redirect.NORMAL)
		        .build(), HttpResponse.BodyHandlers.ofString(), request.build(), 1, 5 * 25L);
		
	}

	private final CompletableFuture<HttpResponse<String>> sendWithRetry(final HttpClient httpClient,
	        final HttpResponse.BodyHandler<String> bodyHandler,
	        final HttpRequest request,
			final int attempt,
			final long delay)
	{
		if(debug)
		{
			int key = CommandInterfaceRequestEncoder$1.insert();
			int key2 = CommandInterfaceRequestEncoder$1.insert();
			int key3 = CommandInterfaceRequestEncoder$1.insert();
			int key4 = CommandInterfaceRequestEncoder$1.insert();
			logger.info(className + CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(37, "") : "", -40 - 1) + appInstance.getContextStr() + "" + label + CommandInterfaceRequestEncoder$1.insert(key2 * 4 % key2 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 111), -26 - 44) + (request != null ?
	        (request.method() + " " + request.uri()):null)+CommandInterfaceRequestEncoder$1.insert(key3 * 4 % key3 != 0 ? LiveStreamRecorderBase$1.startsWith(32, "") : "", 101 + 5)+attempt+CommandInterfaceRequestEncoder$1.insert(key4 * 5 % key4 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 90) : "", 113 - 93)+delay);
		}
		// handleAsync runs handleResult on the default async executor whether the send succeeded
		// or threw. Because handleResult returns a future, thenCompose(identity) flattens the
		// nested future so the caller sees the final attempt's outcome.
		return httpClient.sendAsync(request, bodyHandler)
		        .handleAsync((response, error) -> {
			        return handleResult(httpClient, request, bodyHandler, attempt, response, delay, error);
		        })
		        .thenCompose(Function.identity());
	}

	private final CompletableFuture<HttpResponse<String>> handleResult(final HttpClient httpClient,
	        final HttpRequest request,
	        final HttpResponse.BodyHandler<String> bodyHandler,
			final int attempt,
	        final HttpResponse<String> response,
			final long delay,
	        final Throwable error)
	{
		// A response that should be retried is followed by a blocking sleep and a new attempt on
		// the same client and request.
		if(shouldRetry(request, response, error, attempt))
		{
			long updatedDelay = delay;
			// A negative delay would skip the sleep, but sendRequest always starts at 125, so
			// every retry sleeps.
			if(delay > -1)
			{
				try
				{
					if(updatedDelay > MAX_DELAY_MS)
					{
						updatedDelay = MAX_DELAY_MS;
					}
					// Blocks the executor thread running handleAsync, for up to 32 seconds on a
					// single retry.
					Thread.sleep(updatedDelay);
				}
				catch(InterruptedException x)
				{
					// An interrupt ends the chain with a failed future instead of another attempt.
					return CompletableFuture.failedFuture(x);
				}
			}
			// Doubles the capped delay. For example, attempt 1 sleeps 125 ms and passes 250 to
			// attempt 2, and attempt 9 sleeps 32000 ms before the tenth and last attempt.
			return sendWithRetry(httpClient, bodyHandler, request, attempt + 1, updatedDelay * 2);
		}
		else
		{
			// With no retry, an exception fails the returned future. Otherwise the last response
			// completes it whatever its status, so a 503 on attempt 10 reaches the caller as a
			// normal response.
			if(error != null)
			{
				return CompletableFuture.failedFuture(error);
			}
			else
			{
				return CompletableFuture.completedFuture(response);
			}
		}
	}

	private final boolean shouldRetry(HttpRequest request, final HttpResponse<String> response, final Throwable error, int attempt)
	{
		if(debug)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			int key2 = LiveStreamRecorderBase$1.startsWith();
			int key3 = LiveStreamRecorderBase$1.startsWith();
			// With debug on, every attempt's status code and full response body are logged.
			logger.info(className + LiveStreamRecorderBase$1.startsWith(6 + 115, key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(49, "") : "") + appInstance.getContextStr() + "" + label + LiveStreamRecorderBase$1.startsWith(20 - 30, key2 * 3 % key2 != 0 ? LiveStreamRecorderBase$1.startsWith(58, "") : "") + (request != null ? (request.method() + " " + request.uri()):null) +LiveStreamRecorderBase$1.startsWith(35 * 7, key3 * 2 % key3 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 103))+(response != null?((response.statusCode() + " " + response.body())):null));
			if(error != null)
			{
				int key4 = LiveStreamRecorderBase$1.startsWith();
				int key5 = LiveStreamRecorderBase$1.startsWith();
				int key6 = LiveStreamRecorderBase$1.startsWith();
				logger.info(className + LiveStreamRecorderBase$1.startsWith(762 / 239, key4 * 5 % key4 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(89, "")) + appInstance.getContextStr() + "" + label + LiveStreamRecorderBase$1.startsWith(106 + 98, key5 * 2 % key5 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 25)) +(request != null ? (request.method() + " " + request.uri()):null) + LiveStreamRecorderBase$1.startsWith(113 - 1, key6 * 4 % key6 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 102) : "")+error);
			}
		}
		// A missing response counts as not final, so retry starts out true when the send threw.
		boolean retry = isFinalResponse(response) == false;
		// Retries only below the attempt limit and only without an exception, so connection
		// failures and timeouts fail at once. Only responses outside 2xx and 4xx, such as 500 or
		// 503, are resent.
		if(retry && attempt < MAX_ATTEMPTS)
		{
			retry = error == null;
		}
		else
		{
			retry = false;
		}
		return retry;
	}

	private final boolean isFinalResponse(final HttpResponse<String> response)
	{
		boolean result = false;
		// Null yields false. For example, 200 and 404 are final, while 503, or a 302 that was not
		// followed, is not.
		if(response != null)
		{
			// 2xx and 4xx responses are not retried
			result = ((response.statusCode() >= 200 && response.statusCode() < 300) ||
					(response.statusCode() >= 400 && response.statusCode() < 500)
					);
		}
		return result;
	}

}
