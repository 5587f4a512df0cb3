#!/usr/bin/env bash
# STAND-IN: starts the local PostgreSQL replacement of the tax authority's database on
# 127.0.0.1:55432 (the address in d212.properties) and loads stubs/db/schema.sql into a primary
# (d212) and a secondary (d212_sec) database, both created anew on every run. Installs PostgreSQL
# from Debian's packages when it is missing.
set -euo pipefail
cd "$(dirname "$0")"
PORT=55432
export PGOPTIONS="-c client_min_messages=warning"
DATA=/var/tmp/d212-pg

if ! ls /usr/lib/postgresql/*/bin/pg_ctl >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
fi
BIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)

# the server refuses to run as root
ca_postgres() {
  if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi
}

# Only a server that answers on the port is reused. A data folder left by an earlier run may still
# name a live process (another sandbox's server, or a reused PID), so each start takes a new folder
# and keeps its socket there.
if ! "$BIN/pg_isready" -q -h 127.0.0.1 -p "$PORT"; then
  rm -rf "$DATA" "$DATA".*
  DATA=$(mktemp -d "$DATA.XXXXXX")
  if [ "$(id -u)" = 0 ]; then chown postgres "$DATA"; fi
  ca_postgres "$BIN/initdb" -D "$DATA" -U postgres --auth=trust >/dev/null
  ca_postgres "$BIN/pg_ctl" -D "$DATA" -l "$DATA/server.log" -w \
    -o "-p $PORT -c listen_addresses=127.0.0.1 -k $DATA" start >/dev/null
fi

for baza in d212:bigint d212_sec:integer; do
  nume=${baza%%:*}
  psql -h 127.0.0.1 -p "$PORT" -U postgres -d postgres -q -v ON_ERROR_STOP=1 \
    -c "DROP DATABASE IF EXISTS $nume WITH (FORCE)" -c "CREATE DATABASE $nume"
  psql -h 127.0.0.1 -p "$PORT" -U postgres -d "$nume" -q -v ON_ERROR_STOP=1 -v cod_real="${baza#*:}" -f schema.sql
done
echo "Baza de date inlocuitoare pornita pe 127.0.0.1:$PORT (d212, d212_sec)"
