#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
cd target
awk '/class/{t=$5} /=/{if(t=="style")gsub("_",".",$4); print "com.online.newretro:"t"/"$4" = "$6}' ../src/main/java/com/online/newretro/R.java | tr -d ';' >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link res.zip -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o res.apk
unzip -oq dependency/monitor-*.aar classes.jar && unzip -oq classes.jar -d test-classes
cd ..
mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
