#!/bin/bash
# One check a job, run on the stand-in server
cd target && rm -rf plugins
pass=0 fail=0
check(){ # expected, perms, blocks, config.yml if any
	[ -n "$4" ] && printf "$4" >plugins/DirtDropsClay/config.yml
	got=$(java -Dperms=$2 -cp classes org.bukkit.Server $3 2>/dev/null | paste -sd ' ')
	[ "$got" = "$1" ] && pass=$((pass+1)) || { fail=$((fail+1)); echo "FAIL: $3 gave '$got'"; }
}
check DIRT "" DIRT:1
check "CLAY DIRT CLAY GRASS" dirtdropsclay "DIRT:0 DIRT:1 DIRT:2 GRASS:0" "clay_dropping_percentage: 100\npodzol_treated_as_dirt: true"
check DIRT "" DIRT:0
check "dropped 1 GRAVEL DIRT" dirtdropsclay DIRT:0 "gravel_dropping_percentage: 100\ndirt_drops_as_well: true"
echo "$pass passed, $fail failed"
[ $fail = 0 ]
