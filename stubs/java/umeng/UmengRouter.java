package umeng;

/**
 * The Umeng analytics router. No Umeng SDK is served here, so it reports nowhere; Ads holds it
 * while the app runs.
 */
public final class UmengRouter {
}
