// Stand-in for Goety 2 (host): the Void Vault's server data: the players it has rewarded.
package com.Polarice3.Goety.common.blocks.entities.void_vault;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class VoidVaultServerData {
    private final Set<UUID> rewardedPlayers = new HashSet<>();
    public boolean dirty;

    public Set<UUID> getRewardedPlayers() { return rewardedPlayers; }
}
