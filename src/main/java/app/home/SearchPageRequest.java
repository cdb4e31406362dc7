/*
 * Two-argument bound reference on a HomeViewModel. Given a page number and a query, it starts a
 * SearchQueryJob through g8.g1_2.r, then passes a NavigateEvent built from the page as text and
 * the query to the model's events.n.
 */
package app.home;

import app.action.NavigateEvent;

import com.calteza.ui.home.HomeViewModel;

public final class SearchPageRequest extends ge.i_2 implements fe.p_2 {
    public SearchPageRequest(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int page = ((Number) p1).intValue();
        String query = (String) p2;
        wb.v_2.q(query, "p1");
        HomeViewModel homeViewModel = (HomeViewModel) this.b;
        g8.g1_2.r(o5.a_2.u(homeViewModel), null, 0, new SearchQueryJob(homeViewModel, null), 3);
        // Example: page 3 with the query "pizza" gives NavigateEvent("3", "pizza").
        NavigateEvent navigateEvent = new NavigateEvent(String.valueOf(page), query);
        homeViewModel.events.n(navigateEvent);
        return td.k_2.a;
    }
}
