JDK := $(dir $(realpath $(shell which javac)))..
RUN := java -ea -Djava.library.path=target -cp target

test: build
	$(RUN) src/test/java/com/ralrevo/jsmartcomm2/JSmartComm2Test.java
example: build
	$(RUN) example/PrintCard.java "$(TEXT)"
build:
	javac -d target src/main/java/com/ralrevo/jsmartcomm2/*.java
	g++ -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -o target/libjsmartcomm2.so stubs/jsmartcomm2.cpp
