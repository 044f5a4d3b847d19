// Stand-in for Google Play Games: best scores in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;

public class Games {
    public static final String API = "games";
    public static final String SCOPE_GAMES = "games";

    public static class Leaderboards {
        private static final HashMap<String, Long> best = new HashMap<>();

        public static void submitScoreImmediate(GoogleApiClient client, String leaderboardId, long score) {
            // Keeps the best score in memory; the real call submits it to the server.
            best.merge(leaderboardId, score, Math::max);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent("games.LEADERBOARD").putExtra("score", best.get(leaderboardId));
        }
    }
}
