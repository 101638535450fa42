/*
 * Posts a blank ShareItem through NetworkApi.postSharing to the local server on its shipped data,
 * and checks that the callback ends in onFailure while the server keeps its two shipped shares.
 */
package app.network;

import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.bean.HttpBaseRespone;
import com.free.coins.spins.link.master.rewards.bean.ShareItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkApiTest extends ServerTestBase {

    @Test
    public void aCallTheServerRefusesWithAnErrorStatusEndsInOnFailure() throws Exception {
        // A one-slot array is state the anonymous callback can write, since it may capture only
        // effectively final locals; null means neither method has run yet.
        String[] outcome = new String[1];
        NetworkApi.postSharing(app, new ShareItem(), new ResponseCallback() {
            @Override
            public void onSuccess(HttpBaseRespone response) {
                outcome[0] = "success";
            }

            @Override
            public void onFailure() {
                outcome[0] = "failure";
            }
        });
        assertTrue(TestSupport.runUntil(() -> outcome[0] != null));
        assertEquals("failure", outcome[0]);
        assertEquals(2, server.getData().getAsJsonArray("shares").size());
    }
}
