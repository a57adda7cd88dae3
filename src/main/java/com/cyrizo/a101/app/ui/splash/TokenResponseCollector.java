/*
 * Handles the token request during the splash screen. On Success it stores the access token,
 * refresh token and role from the payload in preferences, then starts the account fetch with the
 * stored isHadi flag. Fail and Error dismiss the A101 flow, and IdentityError logs the user out.
 */
package com.cyrizo.a101.app.ui.splash;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.model.TokenResponse;
import com.cyrizo.a101.app.data.model.TokenResponsePayload;
import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TokenResponseCollector implements FlowCollector {
    public final SplashViewModel viewModel;
    /**
     * Passed unchanged to getAccountForHadi after the tokens are stored.
     */
    public final boolean isHadi;

    public TokenResponseCollector(SplashViewModel splashViewModel, boolean isHadi) {
        this.viewModel = splashViewModel;
        this.isHadi = isHadi;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        SplashViewModel viewModel = this.viewModel;
        if (state instanceof State.Success) {
            State.Success success = (State.Success) state;
            PreferenceHelperImp accessTokenHelper = viewModel.getPreferenceHelperImp();
            TokenResponse accessResponse = (TokenResponse) success.getData().body();
            TokenResponsePayload accessPayload = accessResponse != null ? accessResponse.getPayload() : null;
            // A null body or payload stores null for this value, and likewise for the refresh
            // token and role below.
            accessTokenHelper.setAccessToken(accessPayload != null ? accessPayload.getAccessToken() : null);
            PreferenceHelperImp refreshTokenHelper = viewModel.getPreferenceHelperImp();
            TokenResponse refreshResponse = (TokenResponse) success.getData().body();
            TokenResponsePayload refreshPayload = refreshResponse != null ? refreshResponse.getPayload() : null;
            refreshTokenHelper.setRefreshToken(refreshPayload != null ? refreshPayload.getRefreshToken() : null);
            PreferenceHelperImp roleHelper = viewModel.getPreferenceHelperImp();
            TokenResponse roleResponse = (TokenResponse) success.getData().body();
            TokenResponsePayload rolePayload = roleResponse != null ? roleResponse.getPayload() : null;
            roleHelper.setRole(rolePayload != null ? rolePayload.getRole() : null);
            // The account fetch starts only after all three values have been stored.
            viewModel.getAccountForHadi(this.isHadi);
        } else if (state instanceof State.Fail) {
            viewModel.getPlusInterface().dismissA101();
        } else if (state instanceof State.Error) {
            viewModel.getPlusInterface().dismissA101();
        } else if (state instanceof State.IdentityError) {
            // Logs out with true. This collector has no branch for a loading state, so such
            // emissions do nothing here.
            viewModel.logOut(true);
        }
        return Unit.INSTANCE;
    }
}
