package app.ads;

import androidx.activity.ComponentActivity;

import com.cy.router.sdk.request.Request;

/**
 * 广告提供工厂
 */
public interface AdProvider {

    <T extends AdLoader> T createAd();

    <T extends Request> T createRequest(ComponentActivity context);

}
