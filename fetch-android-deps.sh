#!/usr/bin/env bash
# Fetches the pinned artifacts of android-deps.txt (exact coordinates, no transitive resolution) into lib/:
# classes of each AAR (and its libs/*.jar) into lib/jars, AAR resources into lib/res for aapt.
set -euo pipefail; cd "$(dirname "$0")"; LIST=android-deps.txt; DL=lib/download
rm -rf lib; mkdir -p "$DL" lib/jars lib/res lib/tools
items=$(grep -v '^\s*#' $LIST | grep -v '^\s*$' | while IFS=: read -r g a v t; do
  echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type></artifactItem>"; done)
cat > $DL/pom.xml <<POM
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>
<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version>
<configuration><outputDirectory>\${project.basedir}</outputDirectory><artifactItems>$items</artifactItems></configuration>
</plugin></plugins></build></project>
POM
mvn -B -q -f $DL/pom.xml dependency:copy
: > lib/packages.txt
grep -v '^\s*#' $LIST | grep -v '^\s*$' | while IFS=: read -r g a v t; do
  f=$DL/$a-$v.$t; base=$g.$a-$v
  [ "$a" = kotlin-compose-compiler-plugin ] && { cp $f lib/tools/; continue; }
  [ "$t" = jar ] && { cp $f lib/jars/$base.jar; continue; }
  tmp=$(mktemp -d); unzip -q $f -d $tmp
  [ -f $tmp/classes.jar ] && cp $tmp/classes.jar lib/jars/$base.jar
  for j in $tmp/libs/*.jar; do [ -f "$j" ] && cp "$j" lib/jars/$base-$(basename $j); done
  if [ -s $tmp/R.txt ]; then
    cp -r $tmp/res lib/res/$g.$a
    find lib/res/$g.$a -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' $tmp/AndroidManifest.xml | head -1 >> lib/packages.txt
  fi; rm -rf $tmp
done
for j in lib/jars/*.jar; do grep -q "/$(basename $j)<" pom.xml || echo "WARNING: $(basename $j) not in pom.xml"; done
